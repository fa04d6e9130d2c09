/*
 * A coroutine block that rebuilds the billing view model's set of product ids from the current
 * theme catalog. When a view model is present, g gathers each catalog item's non-null productId
 * into a Set and drops the ids for which M4.s_2.a0 holds. It merges the remaining ids with
 * BillingProducts.themeProductIds through r4.B_2.k, pushes the result into appModeFlow and then
 * calls publishUiState. c copies the block with the same view model and catalog state.
 */
package app.epg2;

import app.billing.BillingProducts;
import app.theme.remote.ThemeStoreCatalogItem;
import app.sync.BillingViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class GroupFilterUpdater extends w4.i_2 implements D4.e_2 {
        public final BillingViewModel viewModel;
        public final J.N0_2 catalogState;

        public GroupFilterUpdater(BillingViewModel billingViewModel, J.N0_2 catalogState, kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
                this.viewModel = billingViewModel;
                this.catalogState = catalogState;
        }

        @Override
        public final Object a0(Object obj, Object obj2) {
                GroupFilterUpdater groupFilterUpdater = (GroupFilterUpdater) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = q4.m_2.a;
                groupFilterUpdater.g(unit);
                return unit;
        }

        @Override
        public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
                return new GroupFilterUpdater(this.viewModel, this.catalogState, continuation);
        }

        @Override
        public final Object g(Object obj) {
                j0.c_2.g0(obj);
                BillingViewModel billingViewModel = this.viewModel;
                // A null view model turns g into a step that changes nothing and still returns
                // Unit.
                if (billingViewModel != null) {
                        float defaultDp = Defaults.defaultDp;
                        // The catalog state is read once here, so the whole rebuild works from
                        // this single list value.
                        Iterable iterable = (List) this.catalogState.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        for (ThemeStoreCatalogItem themeStoreCatalogItem : (Iterable<ThemeStoreCatalogItem>) iterable) {
                                String str = themeStoreCatalogItem.productId;
                                if (str != null) {
                                        arrayList.add(str);
                                }
                        }
                        // Example: productIds "a", null and "a" give the list [a, a], and as a Set
                        // this becomes the single id a.
                        Set productIds = r4.m_2.r0(arrayList);
                        LinkedHashSet linkedHashSet = BillingProducts.themeProductIds;
                        Iterable iterable2 = (Iterable) productIds;
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object obj2 : iterable2) {
                                if (!M4.s_2.a0((String) obj2)) {
                                        arrayList2.add(obj2);
                                }
                        }
                        LinkedHashSet themeIds = r4.B_2.k(linkedHashSet, arrayList2);
                        billingViewModel.appModeFlow.l(themeIds);
                        billingViewModel.publishUiState();
                }
                return q4.m_2.a;
        }
}
