/*
 * Response model whose data field carries a ChatBot with a main url and a failure url. getChatBot
 * and setChatBot read and write that same data field.
 */
package com.quavinor.selfserve.model;

import com.quavinor.base.BaseResponse;

public class ChatBotModel extends BaseResponse<ChatBotModel> {
    public ChatBot data;

    public class ChatBot {
        public String failureUrl;
        public String url;

        public void setFailureUrl(String failureUrl) {
            this.failureUrl = failureUrl;
        }

        public String getFailureUrl() {
            return this.failureUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return this.url;
        }
    }

    public ChatBot getChatBot() {
        return this.data;
    }

    public void setChatBot(ChatBot chatBot) {
        this.data = chatBot;
    }
}
