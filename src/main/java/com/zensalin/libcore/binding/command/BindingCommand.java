/*
 * Action that a layout binds to a view (item click, long click…); screens subclass it and
 * override execute to act on the bound value.
 */
package com.zensalin.libcore.binding.command;

public class BindingCommand<T> {

    public BindingCommand() {
    }

    public void execute(T parameter) {
    }
}
