package flc.ast.fragment;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
