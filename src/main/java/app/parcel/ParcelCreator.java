package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.AccountAccessorResponse;
import auth.internal.SignInAccountParcel;

import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.perf.metrics.Trace;
import com.calteza.data.network.model.request.AddressAddRequest;
import com.calteza.model.Banner;
import com.calteza.model.IdAndName;
import com.calteza.model.LatLng;
import com.calteza.model.address.AddressType;

import ipc.proxy.ParcelReader;

import signin.IndexedAdapterHolder;
import signin.IntentHolder;
import signin.StringListHolder;
import signin.TripleStateHolder;

import java.util.ArrayList;
import java.util.Locale;

// One creator shared by several parcelable types; kind selects which type is read and created.
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public  ParcelCreator(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                Bundle bundle = null;

                int readHeader = ParcelReader.readHeader(parcel);

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new BundleHolder(bundle);
            }
            case 1: {
                Bundle bundle = null;

                int readHeader = ParcelReader.readHeader(parcel);

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new BundleWrapper(bundle);
            }
            case 2: {
                int readHeader = ParcelReader.readHeader(parcel);

                long longField = 0;
                String stringField = null;
                String stringField2 = null;
                BundleWrapper wrapperField = null;

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    ParcelReader.skipUnknownField(parcel, readInt);
                                } else {
                                    longField = ParcelReader.readLong(parcel, readInt);
                                }
                            } else {
                                stringField2 = ParcelReader.readString(parcel, readInt);
                            }
                        } else {
                            wrapperField = (BundleWrapper) ParcelReader.readParcelable(parcel, readInt, BundleWrapper.CREATOR);
                        }
                    } else {
                        stringField = ParcelReader.readString(parcel, readInt);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new StringLongHolder(stringField, wrapperField, stringField2, longField);
            }
            case 3: {
                int readHeader = ParcelReader.readHeader(parcel);

                String stringField = null;

                long longField = 0;
                int intField = 0;

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                intField = ParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            longField = ParcelReader.readLong(parcel, readInt);
                        }
                    } else {
                        stringField = ParcelReader.readString(parcel, readInt);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new NamedLongIntHolder(stringField, longField, intField);
            }
            case 4: {
                String qtyField = null;
                int readHeader = ParcelReader.readHeader(parcel);

                int intField = 0;

                long longField = 0;
                Long maxField = null;
                Float scoreField = null;

                String textField = null;
                String orderField = null;

                Double decimalField = null;

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    switch ((char) readInt) {
                        case '\u0001':
                            intField = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0002':
                            orderField = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            longField = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\u0004':
                            int readSize = ParcelReader.readSize(parcel, readInt);
                            if (readSize == 0) {
                                maxField = null;
                            } else {
                                ParcelReader.enforceFieldSize(parcel, readSize, 8);

                                maxField = parcel.readLong();
                            }
                            break;
                        case '\u0005':
                            scoreField = ParcelReader.readFloat(parcel, readInt);
                            break;
                        case '\u0006':
                            textField = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0007':
                            qtyField = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\b':
                            int readSize2 = ParcelReader.readSize(parcel, readInt);
                            if (readSize2 == 0) {
                                decimalField = null;
                            } else {
                                ParcelReader.enforceFieldSize(parcel, readSize2, 8);

                                decimalField = parcel.readDouble();
                            }
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new BoxedValuesHolder(intField, orderField, longField, maxField,
                        scoreField, textField, qtyField, decimalField);
            }
            case 5: {
                int readHeader = ParcelReader.readHeader(parcel);

                String text25 = "";
                String text26 = "";
                String text31 = "";
                long long6 = 0;
                long long7 = 0;
                long long13 = 0;
                long long14 = 0;
                long long22 = 0;
                long long29 = 0;
                long long34 = 0;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                String text8 = null;
                String text12 = null;
                String text19 = null;
                Boolean boxedFlag21 = null;
                ArrayList<String> list23 = null;
                String text24 = null;
                String text27 = null;
                long long11 = -2147483648L;
                boolean flag9 = true;
                boolean flag10 = false;
                int int15 = 0;
                boolean flag16 = true;
                boolean flag18 = false;
                boolean flag28 = false;
                int int30 = 100;
                int int32 = 0;

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    switch ((char) readInt) {
                        case '\u0002':
                            text2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            text3 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0004':
                            text4 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0005':
                            text5 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0006':
                            long6 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\u0007':
                            long7 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\b':
                            text8 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\t':
                            flag9 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\n':
                            flag10 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\u000b':
                            long11 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\f':
                            text12 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\r':
                            long13 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\u000e':
                            long14 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\u000f':
                            int15 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0010':
                            flag16 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\u0012':
                            flag18 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\u0013':
                            text19 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0015': {
                            int readSize = ParcelReader.readSize(parcel, readInt);
                            if (readSize == 0) {
                                boxedFlag21 = null;
                            } else {
                                ParcelReader.enforceFieldSize(parcel, readSize, 4);

                                boxedFlag21 = parcel.readInt() != 0;
                            }
                            break;
                        }
                        case '\u0016':
                            long22 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\u0017': {
                            int readSize = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (readSize == 0) {
                                list23 = null;
                            } else {
                                list23 = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + readSize);
                            }
                            break;
                        }
                        case '\u0018':
                            text24 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0019':
                            text25 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u001a':
                            text26 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u001b':
                            text27 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u001c':
                            flag28 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\u001d':
                            long29 = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\u001e':
                            int30 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u001f':
                            text31 = ParcelReader.readString(parcel, readInt);
                            break;
                        case ' ':
                            int32 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '"':
                            long34 = ParcelReader.readLong(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new SettingsHolder(text2, text3, text4, text5, long6, long7, text8, flag9, flag10,
                        long11, text12, long13, long14, int15, flag16, flag18, text19, boxedFlag21, long22,
                        list23, text24, text25, text26, text27, flag28, long29, int30, text31, int32, long34);
            }
            case 6: {
                Intent intentField = null;

                int readHeader = ParcelReader.readHeader(parcel);

                int intField = 0;
                int intField2 = 0;

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                intentField = (Intent) ParcelReader.readParcelable(parcel, readInt, Intent.CREATOR);
                            }
                        } else {
                            intField2 = ParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        intField = ParcelReader.readInt(parcel, readInt);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new IntentHolder(intField, intField2, intentField);
            }
            case 7: {
                ArrayList<String> readField = null;

                int readHeader = ParcelReader.readHeader(parcel);

                String stringField = null;

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            stringField = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        int readSize = ParcelReader.readSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (readSize == 0) {
                            readField = null;
                        } else {
                            readField = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + readSize);
                        }
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new StringListHolder(stringField, readField);
            }
            case 8: {
                SignInAccountParcel wrapperField = null;

                int readHeader = ParcelReader.readHeader(parcel);

                int intField = 0;

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            wrapperField = (SignInAccountParcel) ParcelReader.readParcelable(parcel, readInt, SignInAccountParcel.CREATOR);
                        }
                    } else {
                        intField = ParcelReader.readInt(parcel, readInt);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new IndexedAdapterHolder(intField, wrapperField);
            }
            case 9: {
                com.google.android.gms.common.ConnectionResult wrapperField2 = null;
                AccountAccessorResponse wrapperField = null;

                int readHeader = ParcelReader.readHeader(parcel);

                int intField = 0;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field == '\u0001') {
                        intField = ParcelReader.readInt(parcel, readInt);
                    } else if (field != '\u0002') {
                        if (field != '\u0003') {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            wrapperField = (AccountAccessorResponse) ParcelReader.readParcelable(parcel, readInt, AccountAccessorResponse.CREATOR);
                        }
                    } else {
                        wrapperField2 = (com.google.android.gms.common.ConnectionResult) ParcelReader.readParcelable(parcel, readInt, com.google.android.gms.common.ConnectionResult.CREATOR);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new TripleStateHolder(intField, wrapperField2, wrapperField);
            }
            case 10: {
                a6.c_2 badgeState = new a6.c_2(0);
                badgeState.i = 255;
                badgeState.k = -2;
                badgeState.l = -2;
                badgeState.m = -2;
                badgeState.I = Boolean.TRUE;

                badgeState.a = parcel.readInt();
                badgeState.b = (Integer) parcel.readSerializable();
                badgeState.c = (Integer) parcel.readSerializable();
                badgeState.d = (Integer) parcel.readSerializable();
                badgeState.e = (Integer) parcel.readSerializable();
                badgeState.f = (Integer) parcel.readSerializable();
                badgeState.g = (Integer) parcel.readSerializable();
                badgeState.h = (Integer) parcel.readSerializable();
                badgeState.i = parcel.readInt();

                badgeState.j = parcel.readString();
                badgeState.k = parcel.readInt();
                badgeState.l = parcel.readInt();
                badgeState.m = parcel.readInt();

                badgeState.D = parcel.readString();
                badgeState.E = parcel.readString();
                badgeState.F = parcel.readInt();

                badgeState.H = (Integer) parcel.readSerializable();
                badgeState.J = (Integer) parcel.readSerializable();
                badgeState.K = (Integer) parcel.readSerializable();
                badgeState.L = (Integer) parcel.readSerializable();
                badgeState.M = (Integer) parcel.readSerializable();
                badgeState.N = (Integer) parcel.readSerializable();
                badgeState.O = (Integer) parcel.readSerializable();
                badgeState.R = (Integer) parcel.readSerializable();
                badgeState.P = (Integer) parcel.readSerializable();
                badgeState.Q = (Integer) parcel.readSerializable();

                badgeState.I = (Boolean) parcel.readSerializable();
                badgeState.C = (Locale) parcel.readSerializable();
                badgeState.S = (Boolean) parcel.readSerializable();

                return badgeState;
            }
            case 11: {
                viewstate.ValueHolder valueHolder = new viewstate.ValueHolder(parcel);

                valueHolder.value = (Integer) parcel.readValue(viewstate.ValueHolder.class.getClassLoader());

                return valueHolder;
            }
            case 12: {
                com.google.android.material.datepicker.m_2 first = parcel.readParcelable(com.google.android.material.datepicker.m_2.class.getClassLoader());

                com.google.android.material.datepicker.m_2 second = parcel.readParcelable(com.google.android.material.datepicker.m_2.class.getClassLoader());

                com.google.android.material.datepicker.m_2 third = parcel.readParcelable(com.google.android.material.datepicker.m_2.class.getClassLoader());

                com.google.android.material.datepicker.b_2 fourth = parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());

                int readInt = parcel.readInt();

                return new com.google.android.material.datepicker.c_2(first, second, fourth, third, readInt);
            }
            case 13: {
                return new com.google.android.material.datepicker.e_2(parcel.readLong());
            }
            case 14: {
                return com.google.android.material.datepicker.m_2.a(parcel.readInt(),
                        parcel.readInt());
            }
            case 15: {
                return new com.google.android.material.timepicker.l_2(parcel.readInt(),
                        parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 16: {
                return ReviewInfo.zzc((PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader()),
                        parcel.readInt() != 0);
            }
            case 17: {
                String stringField = null;
                String stringField2 = null;
                int intField = 0;
                long longField = 0;
                Bundle bundleField = null;
                Uri uriField = null;

                int readHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    switch ((char) readInt) {
                        case '\u0001':
                            stringField = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0002':
                            stringField2 = ParcelReader.readString(parcel, readInt);
                            break;
                        case '\u0003':
                            intField = ParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0004':
                            longField = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\u0005':
                            bundleField = ParcelReader.readBundle(parcel, readInt);
                            break;
                        case '\u0006':
                            uriField = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                media.MediaItemInfo mediaItemInfo = new media.MediaItemInfo();
                mediaItemInfo.id = stringField;
                mediaItemInfo.url = stringField2;
                mediaItemInfo.flags = intField;
                mediaItemInfo.timestamp = longField;
                mediaItemInfo.extras = bundleField;
                mediaItemInfo.uri = uriField;

                return mediaItemInfo;
            }
            case 18: {
                Uri uriField = null;
                Uri uriField2 = null;

                ArrayList listField = null;

                int readHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                listField = ParcelReader.readTypedArrayList(parcel, readInt, media.UriStringHolder.CREATOR);
                            }
                        } else {
                            uriField2 = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                        }
                    } else {
                        uriField = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new media.UriListHolder(uriField, uriField2, listField);
            }
            case 19: {
                String stringField = null;
                int readHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        stringField = ParcelReader.readString(parcel, readInt);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new media.UriStringHolder(stringField);
            }
            case 20: {
                Bundle bundle = null;

                int readHeader = ParcelReader.readHeader(parcel);

                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();

                    char field = (char) readInt;
                    if (field != '\u0002') {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }

                ParcelReader.finishHeader(parcel, readHeader);

                return new bundles.BundleHolderV2(bundle);
            }
            case 21: {
                return new sessions.ParcelReaderHolder(parcel);
            }
            case 22: {
                return new Trace(parcel, false);
            }
            case 24: {
                return new records.RecordHolder(parcel);
            }
            case 25: {
                return new timing.LongPairHolder(parcel.readLong(), parcel.readLong());
            }

            case 26: {
                wb.v_2.q(parcel, "parcel");
                return new AddressAddRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readDouble(), parcel.readInt() == 0 ? null : parcel.readDouble(), parcel.readString(), parcel.readInt() == 0 ? null : AddressType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt());
            }

            case 27: {
                wb.v_2.q(parcel, "parcel");
                return new Banner(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 28: {
                wb.v_2.q(parcel, "parcel");
                // The id is written before the name.
                int readInt = parcel.readInt();
                return new IdAndName(parcel.readString(), readInt, parcel.readInt() != 0);
            }
            default: {
                wb.v_2.q(parcel, "parcel");
                return new LatLng(parcel.readDouble(), parcel.readDouble());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new BundleHolder[size];
            case 1:
                return new BundleWrapper[size];
            case 2:
                return new StringLongHolder[size];
            case 3:
                return new NamedLongIntHolder[size];
            case 4:
                return new BoxedValuesHolder[size];
            case 5:
                return new SettingsHolder[size];
            case 6:
                return new IntentHolder[size];
            case 7:
                return new StringListHolder[size];
            case 8:
                return new IndexedAdapterHolder[size];
            case 9:
                return new TripleStateHolder[size];
            case 10:
                return new a6.c_2[size];
            case 11:
                return new viewstate.ValueHolder[size];
            case 12:
                return new com.google.android.material.datepicker.c_2[size];
            case 13:
                return new com.google.android.material.datepicker.e_2[size];
            case 14:
                return new com.google.android.material.datepicker.m_2[size];
            case 15:
                return new com.google.android.material.timepicker.l_2[size];
            case 16:
                return new ReviewInfo[size];
            case 17:
                return new media.MediaItemInfo[size];
            case 18:
                return new media.UriListHolder[size];
            case 19:
                return new media.UriStringHolder[size];
            case 20:
                return new bundles.BundleHolderV2[size];
            case 21:
                return new sessions.ParcelReaderHolder[size];
            case 22:
                return new Trace[size];
            case 24:
                return new records.RecordHolder[size];
            case 25:
                return new timing.LongPairHolder[size];
            case 26:
                return new AddressAddRequest[size];
            case 27:
                return new Banner[size];
            case 28:
                return new IdAndName[size];
            default:
                return new LatLng[size];
        }
    }
}
