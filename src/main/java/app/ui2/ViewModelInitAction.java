/*
 * Zero-argument callback acting on a ChannelViewModel: codes 0 and 1 start the model's one-time
 * sync, code 2 loads channels, and any other code loads groups.
 */
package app.ui2;

import app.sync.ChannelViewModel;
import app.sync.SyncCoroutine;

public final class ViewModelInitAction extends E4.l_2 implements D4.a_2 {
    public final int $switch_field;
    public final ChannelViewModel $viewModel;

    public ViewModelInitAction(ChannelViewModel channelViewModel, int switchField) {
        super(0);
        this.$switch_field = switchField;
        this.$viewModel = channelViewModel;
    }

    @Override
    public final Object o() {
        switch (this.$switch_field) {
            case 0:
                // The initialized flag lives on the view model, so it guards across every action
                // instance for the same model. It is set before the launch, so a repeat call while
                // SyncCoroutine runs does not start a second one.
                if (!this.$viewModel.initialized) {
                    ChannelViewModel target = this.$viewModel;
                    target.initialized = true;
                    N4.C_2.t(androidx.lifecycle.i0_2.j(target), null, 0, new SyncCoroutine(target, null), 3);
                }
                return q4.m_2.a;
            case 1:
                if (!this.$viewModel.initialized) {
                    ChannelViewModel target = this.$viewModel;
                    target.initialized = true;
                    N4.C_2.t(androidx.lifecycle.i0_2.j(target), null, 0, new SyncCoroutine(target, null), 3);
                }
                return q4.m_2.a;
            case 2:
                this.$viewModel.loadChannels();
                return q4.m_2.a;
            default:
                this.$viewModel.loadGroups();
                return q4.m_2.a;
        }
    }
}
