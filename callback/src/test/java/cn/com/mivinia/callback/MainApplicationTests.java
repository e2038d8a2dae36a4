/*
 * Drives the /callback endpoint through a full Spring context and MockMvc, checking the reply text
 * and what reaches the producer. One test reads the producer's live topic list; the other makes
 * the static produce method throw.
 */
package cn.com.mivinia.callback;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockStatic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import com.xxl.mq.client.message.XxlMqMessage;
import com.xxl.mq.client.producer.XxlMqProducer;

@SpringBootTest
@AutoConfigureMockMvc
class MainApplicationTests {

	@Autowired
	private MockMvc mockMvc;

	@Test
	void eachCallbackAnswersSuccessAndPublishesOneMessageToTopic1() throws Exception {
		// This is the producer's shared live list, so it grows with each call and keeps messages
		// from earlier tests.
		List<XxlMqMessage> topic1 = XxlMqProducer.messages("topic_1");
		// Counting from the existing size keeps the checks valid after other tests; with before 3,
		// sizes must be 4 then 5.
		int before = topic1.size();
		for (int call = 1; call <= 2; call++) {
			mockMvc.perform(get("/callback")).andExpect(content().string("SUCCESS"));
			assertThat(topic1).hasSize(before + call);
			assertThat(topic1.get(before + call - 1).getData()).startsWith("时间戳:");
		}
	}

	@Test
	void anExceptionIsAnsweredWithItsMessageText() throws Exception {
		// Closing the static mock restores the real produce for later tests.
		try (MockedStatic<XxlMqProducer> producer = mockStatic(XxlMqProducer.class)) {
			producer.when(() -> XxlMqProducer.produce(any())).thenThrow(new IllegalStateException("broker unreachable"));
			mockMvc.perform(get("/callback")).andExpect(content().string("broker unreachable"));
		}
	}

}
