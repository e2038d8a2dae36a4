package cn.com.mivinia.callback.controller;

import com.xxl.mq.client.message.XxlMqMessage;
import com.xxl.mq.client.producer.XxlMqProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <pre>
 * 功能说明: 回调控制器层
 * </pre>
 */
@Controller
public class CallbackController {

	private Logger logger = LoggerFactory.getLogger(CallbackController.class);

	@ExceptionHandler(Exception.class)
	public String exception(Exception e) {
		e.printStackTrace();
		return e.getMessage();
	}
	

	@RequestMapping(value={"/callback"})
	@ResponseBody
	public String callback() {
		String topic = "topic_1";
		String data = "时间戳:" + System.currentTimeMillis();
		logger.info(data);
		// Every call publishes a new message to the fixed topic "topic_1"; the body is built from
		// the current time, so repeated calls never share a body.
		XxlMqProducer.produce(new XxlMqMessage(topic, data));
		return "SUCCESS";
	}
}
