package com.norrenia.procamera.ui.contract;

/**
 * A short video of the user was deleted; lists showing it reload.
 */
public class PaikedeleteEvent {
}
