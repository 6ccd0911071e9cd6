/*
 * Holds a token with its user. Both fields are set only in the constructor and read through
 * getters, and the nested User holds the id and nickname in the same way.
 */
package com.norrenia.core.global_config.user_config;

/**
 * The signed-in account as the sign-in answer gives it: the token and the user.
 */
public class UserInfo {
    private String token;
    private User user;

    public UserInfo(String token, User user) {
        this.token = token;
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    /**
     * AppUserManager stores and reads this class as JSON with Gson, so renaming a field changes
     * the stored key.
     */
    public static class User {
        private long id;
        private String nickname;

        public User(long id, String nickname) {
            this.id = id;
            this.nickname = nickname;
        }

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
