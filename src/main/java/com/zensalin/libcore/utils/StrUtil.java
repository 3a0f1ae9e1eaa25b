/*
 * String checks: emptiness and the password rule of the password change screen.
 */
package com.zensalin.libcore.utils;

public class StrUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * A login password has 6 to 16 characters and contains an upper-case letter, a lower-case letter
     * and a digit.
     */
    public static boolean checkLoginPassword(String pwd) {
        if (pwd == null) {
            return false;
        }
        return pwd.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[\\x21-\\x7e]{6,16}$");
    }
}
