package com.quavinor.login.model;

/**
 * The body of the Truecaller sign-in call: the app's partner key, the authorization code the
 * Truecaller app returned and the code verifier whose challenge was sent with the request.
 */
public class TrueCallerPostModel {
    private String client_id;
    private String code;
    private String code_verifier;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode_verifier() {
        return code_verifier;
    }

    public void setCode_verifier(String code_verifier) {
        this.code_verifier = code_verifier;
    }
}
