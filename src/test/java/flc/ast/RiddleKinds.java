package flc.ast;

import android.os.Bundle;

import com.valtaza.riddle.lib.model.RiddleConst.FuncType;
import com.valtaza.riddle.lib.ui.RiddleKindFragment;

/**
 * An example host of the riddle module's kinds screen, which nothing in the app starts: the start runner gives a
 * fragment string arguments only, so this one takes -Darg.type=RIDDLE|SAYING|TWISTER and hands RiddleKindFragment
 * the FuncType as a caller of the module does, by newInstance. Run:
 * mvn -q test -Dtest=RunApp -Dfragment=flc.ast.RiddleKinds -Darg.type=SAYING
 */
public class RiddleKinds extends RiddleKindFragment {

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(newInstance(FuncType.valueOf(args.getString("type", "RIDDLE"))).getArguments());
    }
}
