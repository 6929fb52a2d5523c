package com.peldevo.tour.common.binding.command;

/**
 * An action without arguments, run by a {@link BindingCommand}.
 */
public interface BindingAction {
    void call();
}
