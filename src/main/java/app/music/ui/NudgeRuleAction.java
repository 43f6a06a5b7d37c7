/*
 * Serves as a no-argument click action with two behaviours chosen by the constructor that built
 * it, and its generic fields hold different types for each kind. The lyrics kind writes the new
 * offset to the settings' preferences before updating the in-memory LoadedLyrics, so the stored
 * and shown offsets agree. The rule kind never mutates a rule. It builds a new rule of the same
 * type and hands a list containing it to the supplied callback.
 */
package app.music.ui;

import collections.CollectionsKt;
import collections.ListFactory;
import kotlin.Unit;
import app.library.AddedInLastRule;
import app.library.LikedRule;
import app.library.LoadedLyrics;
import app.library.LrcParser;
import app.library.Lyrics;
import app.library.LyricsApi;
import app.library.LyricsCache;
import app.library.LyricsSource;
import app.library.NotPlayedInRule;
import app.library.PlayedInLastRule;
import app.library.PlayedMoreThanRule;
import app.library.SmartRule;
import app.library.Song;
import kotlin.NoWhenBranchMatchedException;
import functions.NullaryFunction;
import functions.OneArgFunction;
import internal.Intrinsics;
import viewmodel.MainViewModel;
import runtime.Holder;
import text.TextPattern;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 moves a song's lyrics offset to its next step (wrapping from 10 back to -10) and
 * saves it; kind 1 moves one rule of a smart playlist to the next value in its cycle.
 */
public final class NudgeRuleAction implements NullaryFunction {
    /**
     * Holds the MainViewModel for kind 0 and, for kind 1, the callback that receives the updated
     * rule list.
     */
    public final Object target;

    public final int kind;

    /**
     * For kind 0 this is the current lyrics offset; for kind 1 it is the position in the rule list
     * to replace.
     */
    public final int index;

    /**
     * Holds a Song for kind 0 and the smart playlist's list of rules for kind 1.
     */
    public final Object songs;

    /**
     * Holds a Holder of LoadedLyrics for kind 0 and the SmartRule being moved for kind 1.
     */
    public final Object state;

    public NudgeRuleAction(int i, MainViewModel mainViewModel, Song song, Holder holder) {
        kind = 0;
        this.index = i;
        this.target = mainViewModel;
        this.songs = song;
        this.state = holder;
    }

    public NudgeRuleAction(OneArgFunction oneArgFunction, List list, int i, SmartRule smartRule) {
        kind = 1;
        this.target = oneArgFunction;
        this.songs = list;
        this.index = i;
        this.state = smartRule;
    }

    
    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        int index = this.index;
        final Object state = this.state;
        final Object songs = this.songs;
        switch (kind) {
            default:
                // The rules are turned into an ArrayList through CollectionsKt.t0, and the set
                // below writes into that list.
                final ArrayList list = CollectionsKt.t0((List) songs);
                final SmartRule rule = (SmartRule) state;
                Intrinsics.e("rule", rule);
                // The three day-based rules share this cycle; play counts use their own list
                // below.
                List days = ListFactory.listOf(new Integer[]{7, 30, 90, 365});
                final Object newRule;
                if (rule instanceof PlayedMoreThanRule) {
                    PlayedMoreThanRule playedMore = (PlayedMoreThanRule) rule;
                    List counts = ListFactory.listOf(new Integer[]{3, 5, 10, 25});
                    int next = LyricsApi.nextInCycle(playedMore.times, counts);
                    newRule = new PlayedMoreThanRule(next);
                } else if (rule instanceof AddedInLastRule) {
                    int next = LyricsApi.nextInCycle(((AddedInLastRule) rule).days, days);
                    newRule = new AddedInLastRule(next);
                } else if (rule instanceof PlayedInLastRule) {
                    int next = LyricsApi.nextInCycle(((PlayedInLastRule) rule).days, days);
                    newRule = new PlayedInLastRule(next);
                } else if (rule instanceof NotPlayedInRule) {
                    int next = LyricsApi.nextInCycle(((NotPlayedInRule) rule).days, days);
                    newRule = new NotPlayedInRule(next);
                } else {
                    // LikedRule has no value to move and is written back unchanged; any other
                    // rule type throws NoWhenBranchMatchedException.
                    newRule = LikedRule.INSTANCE;
                    if (!rule.equals(newRule)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // index must lie inside the list; the list goes to target even when the rule was
                // LikedRule.
                list.set(index, newRule);
                ((OneArgFunction) target).invoke(list);
                return unit;
            case 0:
                TextPattern pattern = LrcParser.timestampPattern;
                int offset;
                // Offsets step by 5 and wrap: -10 becomes -5, 0 becomes 5, 5 becomes 10, and 10
                // becomes -10.
                if (index >= 10) {
                    offset = -10;
                } else {
                    offset = index + 5;
                }
                final LyricsCache cache = ((MainViewModel) target).getSettings();
                cache.getClass();
                final Song song = (Song) songs;
                // The key is the prefix nudge/ followed by LyricsCache.hashKey of the song, so
                // each song keeps its own offset. apply commits the edit asynchronously.
                cache.prefs.edit().putInt("nudge/" + LyricsCache.hashKey(song), offset).apply();
                final Holder holder = (Holder) state;
                LoadedLyrics value = (LoadedLyrics) holder.getValue();
                final LoadedLyrics updated;
                // With no lyrics loaded, the holder is set to null again and only the saved
                // preference changes.
                if (value != null) {
                    Lyrics lyrics = value.lyrics;
                    LyricsSource source = value.source;
                    String raw = value.raw;
                    Intrinsics.e("raw", raw);
                    updated = new LoadedLyrics(lyrics, source, raw, offset);
                } else {
                    updated = null;
                }
                holder.setValue(updated);
                return unit;
        }
    }
}
