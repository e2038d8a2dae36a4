// Stand-in for the XXL-MQ client and broker, which the registry does not serve: produced
// messages are kept in this process's memory under their topic, in the order produced.
package com.xxl.mq.client.producer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.xxl.mq.client.message.XxlMqMessage;

public class XxlMqProducer {

	private static final Logger logger = LoggerFactory.getLogger(XxlMqProducer.class);
	private static final Map<String, List<XxlMqMessage>> topics = new ConcurrentHashMap<>();

	public static void produce(XxlMqMessage message) {
		messages(message.getTopic()).add(message);
		logger.info("produced to topic {}: {}", message.getTopic(), message.getData());
	}

	public static List<XxlMqMessage> messages(String topic) {
		return topics.computeIfAbsent(topic, key -> new CopyOnWriteArrayList<>());
	}

}
