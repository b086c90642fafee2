package com.quavinor.models;

// SKELETON
public class LoginModel {
    public static class Referral {}
}
