package app.music.ui;

import app.library.SmartRule;
import java.util.ArrayList;
import java.util.List;

/** The × of a rule chip (kind 7): the list without that rule goes to onChange. */
public final class RuleListAction implements f3.a_2 {
    public final f3.c_2 onChange;
    public final List current;
    public final SmartRule rule;
    public final int kind;

    public RuleListAction(f3.c_2 onChange, List current, SmartRule rule, int kind) {
        this.onChange = onChange;
        this.current = current;
        this.rule = rule;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ArrayList rules = new ArrayList(current);
        rules.remove(rule);
        onChange.b(rules);
        return kotlin.Unit.INSTANCE;
    }
}
