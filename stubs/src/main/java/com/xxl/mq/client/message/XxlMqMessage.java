// Stand-in for the XXL-MQ client and broker, which the registry does not serve.
package com.xxl.mq.client.message;

public class XxlMqMessage {

	private final String topic;
	private final String data;

	public XxlMqMessage(String topic, String data) {
		this.topic = topic;
		this.data = data;
	}

	public String getTopic() {
		return topic;
	}

	public String getData() {
		return data;
	}

}
