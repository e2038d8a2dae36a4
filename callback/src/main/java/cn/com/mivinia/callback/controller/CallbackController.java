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

	/**
	 * Any exception from this controller is answered with its message text instead of an error
	 * page.
	 */
	@ExceptionHandler(Exception.class)
	@ResponseBody
	public String exception(Exception e) {
		e.printStackTrace();
		return e.getMessage();
	}
	
	/**
	 * Every call publishes one message to the same fixed topic and answers "SUCCESS"; the request
	 * carries no input, so repeated calls each produce a separate message.
	 */
	@RequestMapping(value={"/callback"})
	@ResponseBody
	public String callback() {
		String topic = "topic_1";
		String data = "时间戳:" + System.currentTimeMillis();
		logger.info(data);

		// 发送消息
		// Every call publishes a new message to the fixed topic "topic_1"; the body is built from
		// the current time, so repeated calls never share a body.
		XxlMqProducer.produce(new XxlMqMessage(topic, data));
		return "SUCCESS";
	}
}
