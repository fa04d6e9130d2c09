/*
 * Applies a full card list to one row. Z takes a row title, a card it does not read, and the
 * complete card list for that row. If the Map in $cardStates has no OnDemandRowPageState for the
 * title, neither holder is touched. Otherwise Z rebuilds the List of (title, cards) pairs in
 * $rowStates, giving matching rows the list with duplicate keys removed. It then stores a new
 * state map whose entry for the title is copy$default(state, completeCards.size(), false, 1); rows
 * are written before states.
 */
package app.ondemand;

import app.sync.OnDemandCard;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RowCardsUpdateFunction extends E4.l_2 implements D4.f_2 {
    public final int $r8$classId;
    /**
     * Its value is a Map from row title to OnDemandRowPageState; a title missing here makes Z a
     * no-op.
     */
    public final J.U_2 $cardStates;
    /**
     * Its value is a List of kotlin.Pair, each holding a title String and that row's card List.
     */
    public final J.U_2 $rowStates;

    public RowCardsUpdateFunction(J.U_2 cardStates, J.U_2 rowStates, int classId) {
        super(3);
        this.$r8$classId = classId;
        this.$cardStates = cardStates;
        this.$rowStates = rowStates;
    }

    @Override
    public final Object Z(Object rowTitleArg, Object cardArg, Object completeCardsArg) {
        // Both switch branches run identical steps, so every classId gives the same result.
        int classId = this.$r8$classId;
        String rowTitle = (String) rowTitleArg;
        OnDemandCard card = (OnDemandCard) cardArg;
        List completeCards = (List) completeCardsArg;
        switch (classId) {
            case 0: {
                E4.k_2.f("rowTitle", rowTitle);
                E4.k_2.f("<anonymous parameter 1>", card);
                E4.k_2.f("completeCards", completeCards);
                J.U_2 cardStates = this.$cardStates;
                OnDemandRowPageState rowState = (OnDemandRowPageState) ((Map) cardStates.getValue()).get(rowTitle);
                if (rowState != null) {
                    J.U_2 rowStates = this.$rowStates;
                    List rows = (List) rowStates.getValue();
                    // A new list replaces the old one instead of editing it in place; row order is
                    // preserved and every row gets a new Pair, even unchanged ones.
                    ArrayList updatedRows = new ArrayList<>(r4.o_2.F(rows, 10));
                    for (Object element : rows) {
                        kotlin.Pair row = (kotlin.Pair) element;
                        String title = (String) row.getFirst();
                        List cards = (List) row.getSecond();
                        kotlin.Pair updatedRow;
                        // Every row whose title matches gets its own deduplicated copy of
                        // completeCards; other rows keep their existing card list instance.
                        if (E4.k_2.a(title, rowTitle)) {
                            // Keep only the first card for each id
                            HashSet seenIds = new HashSet<>();
                            ArrayList uniqueCards = new ArrayList<>();
                            Iterator iterator = completeCards.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // HashSet.add returns false for a key already seen, so keys a, b,
                                // a, c become a, b, c, in order of first appearance.
                                if (seenIds.add(((OnDemandCard) next).key)) {
                                    uniqueCards.add(next);
                                }
                            }
                            updatedRow = new kotlin.Pair(title, uniqueCards);
                        } else {
                            updatedRow = new kotlin.Pair(title, cards);
                        }
                        updatedRows.add(updatedRow);
                    }
                    rowStates.setValue(updatedRows);
                    Map states = (Map) cardStates.getValue();
                    // The count passed is completeCards.size() taken before duplicates are
                    // removed, so the a, b, a, c example records 4 while the row holds 3 cards.
                    OnDemandRowPageState updatedState = OnDemandRowPageState.copy$default(rowState, completeCards.size(), false, 1);
                    Map newStates;
                    // An empty map is replaced by an immutable single-entry map; otherwise a
                    // LinkedHashMap copy keeps key order and overwrites the title's entry.
                    if (states.isEmpty()) {
                        newStates = Collections.singletonMap(rowTitle, updatedState);
                    } else {
                        AbstractMap mutableStates = new LinkedHashMap<>(states);
                        mutableStates.put(rowTitle, updatedState);
                        newStates = mutableStates;
                    }
                    cardStates.setValue(newStates);
                }
                return q4.m_2.a;
            }
            // Mirrors case 0 step for step.
            default: {
                E4.k_2.f("rowTitle", rowTitle);
                E4.k_2.f("<anonymous parameter 1>", card);
                E4.k_2.f("completeCards", completeCards);
                J.U_2 cardStates = this.$cardStates;
                OnDemandRowPageState rowState = (OnDemandRowPageState) ((Map) cardStates.getValue()).get(rowTitle);
                if (rowState != null) {
                    J.U_2 rowStates = this.$rowStates;
                    List rows = (List) rowStates.getValue();
                    ArrayList updatedRows = new ArrayList<>(r4.o_2.F(rows, 10));
                    for (Object element : rows) {
                        kotlin.Pair row = (kotlin.Pair) element;
                        String title = (String) row.getFirst();
                        List cards = (List) row.getSecond();
                        kotlin.Pair updatedRow;
                        if (E4.k_2.a(title, rowTitle)) {
                            // Keep only the first card for each id
                            HashSet seenIds = new HashSet<>();
                            ArrayList uniqueCards = new ArrayList<>();
                            Iterator iterator = completeCards.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (seenIds.add(((OnDemandCard) next).key)) {
                                    uniqueCards.add(next);
                                }
                            }
                            updatedRow = new kotlin.Pair(title, uniqueCards);
                        } else {
                            updatedRow = new kotlin.Pair(title, cards);
                        }
                        updatedRows.add(updatedRow);
                    }
                    rowStates.setValue(updatedRows);
                    Map states = (Map) cardStates.getValue();
                    OnDemandRowPageState updatedState = OnDemandRowPageState.copy$default(rowState, completeCards.size(), false, 1);
                    Map newStates;
                    if (states.isEmpty()) {
                        newStates = Collections.singletonMap(rowTitle, updatedState);
                    } else {
                        AbstractMap mutableStates = new LinkedHashMap<>(states);
                        mutableStates.put(rowTitle, updatedState);
                        newStates = mutableStates;
                    }
                    cardStates.setValue(newStates);
                }
                return q4.m_2.a;
            }
        }
    }
}
