package app.music.ui;

import app.library.SmartRule;
import java.util.ArrayList;
import java.util.List;

/** An "add" chip of the rule editor (kind 2): the rule joins the list, which goes to onChange, and the add row closes. */
public final class RuleChipAction implements f3.a_2 {
    public final f3.c_2 onChange;
    public final List current;
    public final SmartRule rule;
    public final G.b0_2 state;
    public final int kind;

    public RuleChipAction(f3.c_2 onChange, List current, SmartRule rule, G.b0_2 state, int kind) {
        this.onChange = onChange;
        this.current = current;
        this.rule = rule;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ArrayList rules = new ArrayList(current);
        rules.add(rule);
        onChange.b(rules);
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
