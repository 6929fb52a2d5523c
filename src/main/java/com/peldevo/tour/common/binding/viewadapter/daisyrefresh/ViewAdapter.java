package com.peldevo.tour.common.binding.viewadapter.daisyrefresh;

import com.brinerex.lib.SmartTwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.peldevo.tour.common.binding.command.BindingCommand;

/**
 * Binding adapter wiring the pull-to-refresh layout to the view model's commands. The
 * auto-refresh command is not run here: bindings are re-executed, and the screens start their
 * first load themselves.
 */
public class ViewAdapter {

    public static void onRefreshCommand(SmartTwinklingRefreshLayout layout, final BindingCommand onRefreshCommand,
                                        final BindingCommand onLoadMoreCommand, BindingCommand onAutoRefreshCommand) {
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
