/*
 * Wraps either a plain action or one taking a value; each execute overload runs only its own kind
 * and does nothing otherwise.
 */
package com.norrenia.liveshop.core.binding.command;

/**
 * What a bound view runs when it is used, e.g. clicked.
 */
public class BindingCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * A command built with a consumer does nothing here.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
