package com.quavinor.models;

// SKELETON
public class HomeCardsModel {
    public static class CardsData {}
    public static class Cards {}
    public static class ActionableAlert {}
    public enum CardsType {}
}
