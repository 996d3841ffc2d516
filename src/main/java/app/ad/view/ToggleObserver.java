package app.ad.view;

import app.crypt.flags.codec.FlagDecoder;

import o00oOo00.oOOoOO0O.oO0o0O0o;
import oo00OOO.oOOoooo0.oO0oo0O.o00Oo000_2;
import app.base2.BaseStartupTask;

public final class ToggleObserver implements oO0o0O0o {

    public final BaseStartupTask target;

    public  ToggleObserver(BaseStartupTask target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object Obj) {
        BaseStartupTask task = target;
        Boolean b = (Boolean) Obj;
        o00Oo000_2.OooOOO0(task, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 171));
        if (FlagDecoder.evaluate(new byte[]{}, 241, b)) {
            task.execute();
        }
    }
}
