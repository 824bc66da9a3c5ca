package com.zenlano.wordtools.bean;

import java.util.List;

/**
 * One line of the streaming chat: {"choices":[{"delta":{"content":"..."},"finish_reason":null|"stop"}]}.
 */
public class StreamAiAnswer {
    public List<Choices> choices;

    public static class Choices {
        public Delta delta;
        public String finish_reason;
    }

    public static class Delta {
        public String content;
    }
}
