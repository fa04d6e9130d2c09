/*
 * A two-argument callback that adds an on-demand card to an organizer group and reports the
 * resulting VodOrganizerData through onAction. The tag sets the content type: 0 records the card
 * as VOD, and any other tag records it as a series. Each call opens a new VodOrganizerStorage on
 * the stored context before adding.
 */
package app.ondemand;

import android.content.Context;
import app.live.ContentType;
import app.sync.OnDemandCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PosterClickHandler extends Lambda implements Function2 {
    public final Function1 onAction;
    public final Context context;
    public final int tag;

    public PosterClickHandler(Function1 function1, Context context, int i) {
        super(2);
        this.tag = i;
        this.onAction = function1;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                String str = (String) obj;
                OnDemandCard onDemandCard = (OnDemandCard) obj2;
                // Both the id and the card must be non-null; a null throws before storage is
                // opened.
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(onDemandCard, "card");
                VodOrganizerStorage organizer = new VodOrganizerStorage(this.context);
                // Only the string id and the card's contentId are passed, with the content type;
                // the rest of the card is not used.
                VodOrganizerData obj3 = organizer.addContentToGroup(ContentType.VOD, str, onDemandCard.contentId);

                this.onAction.invoke(obj3);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                OnDemandCard onDemandCard2 = (OnDemandCard) obj2;
                Intrinsics.checkNotNullParameter(str2, "id");
                Intrinsics.checkNotNullParameter(onDemandCard2, "card");
                VodOrganizerStorage organizer2 = new VodOrganizerStorage(this.context);
                VodOrganizerData obj4 = organizer2.addContentToGroup(ContentType.SERIES, str2, onDemandCard2.contentId);

                this.onAction.invoke(obj4);
                return Unit.INSTANCE;
        }
    }
}
