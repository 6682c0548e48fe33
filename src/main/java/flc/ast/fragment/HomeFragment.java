/*
 * Builds the idiom home screen: it sets up two lists, fetches random idioms once the idiom module
 * is ready, puts the first in the lucky list and the rest in the main list, and routes clicks to
 * other screens. Some target screens read static fields on their activity classes, so those fields
 * are set before each start. Both adapters and every text entry report to this fragment, which
 * tells them apart by adapter identity or view id.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.R;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.activity.IdiomDictActivity;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomXxActivity;
import flc.ast.activity.SelPassIdiomActivity;
import flc.ast.activity.SelPassIdiomImgActivity;
import flc.ast.adapter.IdiomAdapter;
import flc.ast.adapter.IdiomTopAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Idiom home: a lucky idiom, a list of idioms, and the entries to the idiom screens.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * One idiom becomes the lucky one and the rest fill the list, so 11 gives 1 lucky and 10
     * listed.
     */
    private static final int IDIOM_COUNT = 11;

    private Idiom luckIdiom;
    private IdiomTopAdapter luckAdapter;
    private IdiomAdapter idiomAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // The lucky list scrolls horizontally; the main list uses the default vertical layout.
        mDataBinding.rvLuck.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        luckAdapter = new IdiomTopAdapter();
        mDataBinding.rvLuck.setAdapter(luckAdapter);
        // Both adapters send item clicks to onItemClickCallback, which checks which adapter fired.
        luckAdapter.setOnItemClickListener(this);
        mDataBinding.rvIdiom.setLayoutManager(new LinearLayoutManager(mContext));
        idiomAdapter = new IdiomAdapter();
        mDataBinding.rvIdiom.setAdapter(idiomAdapter);
        idiomAdapter.setOnItemClickListener(this);
        mDataBinding.tvDict.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvPj.setOnClickListener(this);
        mDataBinding.tvErr.setOnClickListener(this);
        mDataBinding.tvGuess.setOnClickListener(this);
        mDataBinding.tvXx.setOnClickListener(this);
        mDataBinding.tvImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The random fetch starts only inside the init callback, so the database is queried after
        // the module is ready; the result arrives at onIdioms.
        IdiomModule.init(() -> IdiomDbHelper.randomGet(null, IDIOM_COUNT, this::onIdioms));
    }

    /**
     * The first idiom is the lucky one; the others make the list.
     */
    private void onIdioms(List<Idiom> list) {
        // An empty list makes get(0) throw. A one-item list works, since subList(1, 1) is empty.
        // With 11 items, index 0 is lucky and indices 1 to 10 are listed.
        luckIdiom = list.get(0);
        // The lucky list shows beans derived from the one lucky idiom, not idioms, so its
        // positions do not map to idioms.
        luckAdapter.setList(IdiomActivity.getIdiomBeans(luckIdiom));
        idiomAdapter.setList(list.subList(1, list.size()));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvDict) {
            startActivity(IdiomDictActivity.class);
        } else if (id == R.id.tvCollect) {
            startActivity(CollectActivity.class);
        } else if (id == R.id.tvPj || id == R.id.tvErr) {
            // sType is static, so it must be set before the start: tvPj gives 0, tvErr gives 1.
            SelPassIdiomActivity.sType = id == R.id.tvPj ? 0 : 1;
            startActivity(SelPassIdiomActivity.class);
        } else if (id == R.id.tvGuess) {
            startActivity(IdiomGuessActivity.class);
        } else if (id == R.id.tvXx) {
            startActivity(IdiomXxActivity.class);
        } else if (id == R.id.tvImg) {
            startActivity(SelPassIdiomImgActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Any tap in the lucky list opens the lucky idiom whatever the position, because that list
        // holds its derived beans; a tap in the main list opens the idiom at that position.
        IdiomActivity.sIdiom = adapter == luckAdapter ? luckIdiom : idiomAdapter.getItem(position);
        startActivity(IdiomActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
