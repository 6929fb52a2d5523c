package com.peldevo.tour.common.binding.command;

/**
 * A command that views bound through data binding execute.
 */
public class BindingCommand {

    private BindingAction mExecute;

    public BindingCommand(BindingAction execute) {
        mExecute = execute;
    }

    public void execute() {
        if (mExecute != null) {
            mExecute.call();
        }
    }
}
