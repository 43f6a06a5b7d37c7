package app.music.ui;

import app.library.SmartRule;
import java.util.List;

/** A rule chip's click: the rule at index takes its next value (NudgeRuleAction kind 1) and the list goes to onChange. */
public final class RuleEditAction implements f3.a_2 {
    public final f3.c_2 onChange;
    public final List current;
    public final int index;
    public final SmartRule rule;

    public RuleEditAction(f3.c_2 onChange, List current, int index, SmartRule rule) {
        this.onChange = onChange;
        this.current = current;
        this.index = index;
        this.rule = rule;
    }

    @Override
    public final Object a() {
        OneArgFunction forward = onChange::b;
        return new NudgeRuleAction(forward, current, index, rule).run();
    }
}
