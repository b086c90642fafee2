package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.ArrayList;

/**
 * The chats of a customer about an order: the active ones with their count, and the new chat bot
 * chats. Either part is null when the response leaves it out.
 */
public class ActiveChatsModel extends BaseResponse<ActiveChatsModel> {

    private ActiveChats activeChats;
    private NewChatBotChats newChatBotChats;

    public ActiveChats getActiveChats() {
        return activeChats;
    }

    public NewChatBotChats getNewChatBotChats() {
        return newChatBotChats;
    }

    public static class ActiveChats {
        private ArrayList<ChatBotInteractions> chatInteractions;
        private ArrayList<ChatBotInteractions> botInteractions;
        private Integer totalActiveInteractions;

        public ArrayList<ChatBotInteractions> getChatInteractions() {
            return chatInteractions;
        }

        public ArrayList<ChatBotInteractions> getBotInteractions() {
            return botInteractions;
        }

        public Integer getTotalActiveInteractions() {
            return totalActiveInteractions;
        }
    }

    public static class NewChatBotChats {
        private ArrayList<ChatBotInteractions> newChatBotInteractions;

        public ArrayList<ChatBotInteractions> getNewChatBotInteractions() {
            return newChatBotInteractions;
        }
    }
}
