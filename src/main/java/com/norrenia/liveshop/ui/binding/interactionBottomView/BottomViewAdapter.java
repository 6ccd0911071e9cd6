/*
 * Binding adapter that fills the interaction bottom bar from a show's advance config. It keeps
 * only allowed plugin names in server order, passes any plugin icons through, and calls initData
 * only when at least one plugin is left.
 */
package com.norrenia.liveshop.ui.binding.interactionBottomView;

import androidx.databinding.BindingAdapter;

import com.norrenia.liveshop.ui.widget.LiveShopInteractionBottomView;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BottomViewAdapter {

    @BindingAdapter(value = {"binding:LiveInfoDetailBean"}, requireAll = false)
    public static void setViewDate(LiveShopInteractionBottomView liveShopInteractionBottomView, LiveInfoDetailBean liveInfoDetailBean) {
        List<String> plugins = new ArrayList<>();
        // A null bean leaves the view untouched. The config from getAdvance_config is dereferenced
        // without a null check.
        if(liveInfoDetailBean!=null){
            if (liveInfoDetailBean.getAdvance_config().getEnable_plugins()!=null&&!liveInfoDetailBean.getAdvance_config().getEnable_plugins().isEmpty()){
                for (int i = 0; i < liveInfoDetailBean.getAdvance_config().getEnable_plugins().size(); i++) {
                    // Only whole names of this comma list pass. Kept plugins stay in server order.
                    if (Arrays.asList("fortune-bag,lottery,chain,vote,questionnaire,signup,qa,red-packet".split(",")).contains(liveInfoDetailBean.getAdvance_config().getEnable_plugins().get(i))) {
                        // For example, a server list of chat, vote and lottery yields vote and
                        // lottery. A partial name such as red does not match red-packet.
                        plugins.add(liveInfoDetailBean.getAdvance_config().getEnable_plugins().get(i));
                    }
                }
            }
            if (liveInfoDetailBean.getAdvance_config().getPlugin_icons()!=null){
                // Icons are set before initData, so they are in place when the plugins are built.
                liveShopInteractionBottomView.setPlugin_icons(liveInfoDetailBean.getAdvance_config().getPlugin_icons());
            }
            // With no allowed plugins initData is skipped, so the view keeps whatever it showed
            // before.
            if(!plugins.isEmpty()){
                liveShopInteractionBottomView.initData(plugins);
            }
        }
    }
}
