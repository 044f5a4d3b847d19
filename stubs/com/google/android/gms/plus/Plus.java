// Stand-in for Google+ sign-in.
package com.google.android.gms.plus;

public class Plus {
    public static final String API = "plus";
    public static final String SCOPE_PLUS_LOGIN = "plus.login";
}
