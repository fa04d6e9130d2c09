package app.ondemand;

import app.sync.OnDemandCard;

import kotlin.jvm.functions.Function1;

/** The filters the on-demand screen's selection steps run over their items. */
public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    /** Keeps the cards among the items (filterIsInstance of OnDemandCard). */
    public static final Function1 cardFilter = item -> item instanceof OnDemandCard;
}
