/*
 * An immutable value holding an auto-record offer, its program title and the selected option
 * index. copyWithIndex keeps the offer and title and swaps only the index. equals, hashCode and
 * toString all use these same three fields, so two prompts that differ only in index are unequal.
 */
package app.epg2;

import app.state.AutoRecordOffer;

public final class WeeklyAutoRecordPrompt {
        public final AutoRecordOffer offer;
        public final String programTitle;
        public final int selectedIndex;

        /**
         * The index comes first in the parameter list, ahead of the offer and the title.
         */
        public WeeklyAutoRecordPrompt(int i, AutoRecordOffer offer, String str) {
                this.offer = offer;
                this.programTitle = str;
                this.selectedIndex = i;
        }

        public static WeeklyAutoRecordPrompt copyWithIndex(WeeklyAutoRecordPrompt weeklyAutoRecordPrompt, int i) {
                AutoRecordOffer offer = weeklyAutoRecordPrompt.offer;
                E4.k_2.f("offer", offer);
                String str = weeklyAutoRecordPrompt.programTitle;
                E4.k_2.f("programTitle", str);
                return new WeeklyAutoRecordPrompt(i, offer, str);
        }

        @Override
        public final boolean equals(Object obj) {
                if (this == obj) {
                        return true;
                }
                if (!(obj instanceof WeeklyAutoRecordPrompt)) {
                        return false;
                }
                WeeklyAutoRecordPrompt weeklyAutoRecordPrompt = (WeeklyAutoRecordPrompt) obj;
                AutoRecordOffer otherOffer = weeklyAutoRecordPrompt.offer;
                if (!E4.k_2.a(this.offer, otherOffer)) {
                        return false;
                }
                return E4.k_2.a(this.programTitle, weeklyAutoRecordPrompt.programTitle) && this.selectedIndex == weeklyAutoRecordPrompt.selectedIndex;
        }

        @Override
        public final int hashCode() {
                // Mixes the offer, title and index, the same fields equals compares. Adding a
                // field to one of these methods means adding it to the other.
                return o0.D_2.s(this.offer.hashCode() * 31, 31, this.programTitle) + this.selectedIndex;
        }

        @Override
        public final String toString() {
                // The printed label is WeeklyAutoRecordPromptState rather than the class name,
                // which matters when searching logs.
                StringBuilder sb = new StringBuilder("WeeklyAutoRecordPromptState(offer=");
                sb.append(this.offer);
                sb.append(", programTitle=");
                sb.append(this.programTitle);
                sb.append(", selectedIndex=");
                return B.w_2.s(sb, this.selectedIndex, ")");
        }
}
