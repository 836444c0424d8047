// Kafka stand-in: spring-kafka-test's in-process broker on localhost:9092, running until stopped.
import org.springframework.kafka.test.EmbeddedKafkaZKBroker;

public class KafkaStub {
    public static void main(String[] args) throws InterruptedException {
        new EmbeddedKafkaZKBroker(1, false, "notifications").kafkaPorts(9092).afterPropertiesSet();
        Thread.currentThread().join();
    }
}
