package com.norrenia.liveshop.core.binding.command;

/**
 * A command's action without a value.
 */
public interface BindingAction {
    void call();
}
