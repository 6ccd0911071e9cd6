package com.norrenia.liveshop.core.binding.command;

/**
 * A command's action taking the value the view hands over.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
