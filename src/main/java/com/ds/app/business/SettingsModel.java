package com.ds.app.business;

/**
 * The switches of the server settings that turn app functions off; each is on unless the
 * settings say otherwise.
 */
public class SettingsModel {
	private final boolean enableLikeFunc;
	private final boolean enableCommentFunc;

	public SettingsModel(boolean enableLikeFunc, boolean enableCommentFunc) {
		this.enableLikeFunc = enableLikeFunc;
		this.enableCommentFunc = enableCommentFunc;
	}

	public boolean isEnableLikeFunc() {
		return enableLikeFunc;
	}

	public boolean isEnableCommentFunc() {
		return enableCommentFunc;
	}
}
