/*
 * Holds one chat line for the room's message list; a null nickname or content becomes an empty
 * string, so the binding never receives null.
 */
package com.norrenia.liveshop.ui.viewmodel;

/**
 * One chat message of the room's list.
 */
public class LiveRoomMessageItemViewModel {

    public final String nickname;
    public final String content;

    public LiveRoomMessageItemViewModel(String nickname, String content) {
        this.nickname = nickname == null ? "" : nickname;
        this.content = content == null ? "" : content;
    }
}
