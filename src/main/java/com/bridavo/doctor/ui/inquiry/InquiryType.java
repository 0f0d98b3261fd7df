/*
 * Lists the inquiry modes and makes each one Parcelable by writing its constant name and reading
 * it back with valueOf, so a mode can be passed between Android components.
 */
package com.bridavo.doctor.ui.inquiry;

import android.os.Parcel;
import android.os.Parcelable;

public enum InquiryType implements Parcelable {
    None,
    FastPres,
    Cite,
    CiteBzzs,
    CiteZyjy,
    ConsultationSend,
    ConsultationChoice;

    /**
     * Returns a new array on every call, in declaration order, holding the same constants as
     * values().
     */
    public static final InquiryType[] allValues() {
        return new InquiryType[]{None, FastPres, Cite, CiteBzzs, CiteZyjy, ConsultationSend, ConsultationChoice};
    }

    public static final Parcelable.Creator<InquiryType> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the name is written, so renaming a constant stops older parcels from being read
        // back.
        parcel.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator<InquiryType> {
        @Override
        public final InquiryType createFromParcel(Parcel parcel) {
            // valueOf throws if the string matches no constant, and also if the string is null.
            return InquiryType.valueOf(parcel.readString());
        }

        @Override
        public final InquiryType[] newArray(int i) {
            return new InquiryType[i];
        }
    }
}
