package com.norrenia.procamera.ui.contract;

import com.norrenia.core.exception.ApiException;
import com.norrenia.modulecommon.procamera.model.ContentModeInfo;

/**
 * The short-video page and its presenter.
 */
public interface PaikeFullVideoContract {

    interface View {
        void getContentsDetails(ContentModeInfo contentModeInfo);

        void getPraiseDetails(ContentModeInfo modeInfo);

        void publishComments(String str);

        void shareContent(boolean istrue);

        void giveContentslike(String s);

        void cancelContentslike(String s);

        /** relation: 1 after an unfollow, 0 after a follow. */
        void getFollows(String s, int relation);

        void collectContents(String s, boolean flag);

        void deleteUserContent(boolean isSucess);

        void onError(int code, ApiException error);

        /** The page came into view in a pager. */
        void startPlay();

        /** The page left the view in a pager. */
        void pause();
    }

    interface Presenter {
        void getContentsDetails(long id, boolean isUserContent);

        void getPraiseDetails(long id, boolean isUserContent);

        void shareContent(long id);

        void collectContents(long id, boolean isCollect);

        void giveContentslike(long id);

        void cancelContentslike(long id);

        /** relation: 1 to unfollow the author, 0 to follow. */
        void getFollows(long authorId, int relation);

        void deleteUserContent(long id);
    }
}
