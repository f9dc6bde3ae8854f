package com.raltefen.login.event;

/**
 * Event posted on EventBus; loginType tells subscribers which step sent it, and mPhone carries the
 * phone number that step used.
 */
public class LoginEvent {

    public int loginType;
    public String mPhone;
    /** For the bind-phone step (type 2): the token of the WeChat login whose account has no phone. */
    public String wxToken;

    public LoginEvent(int loginType) {
        // Defaults the phone to an empty string so mPhone is never null when built from this
        // constructor.
        this(loginType, "");
    }

    public LoginEvent(int loginType, String mPhone) {
        this.loginType = loginType;
        this.mPhone = mPhone;
    }
}
