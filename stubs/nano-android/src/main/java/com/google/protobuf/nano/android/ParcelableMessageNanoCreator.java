// Stand-in for javanano's Android ParcelableMessageNanoCreator (not in any served javanano jar):
// reads the wire bytes that ParcelableMessageNano wrote into a new message of the given class.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {

    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T createFromParcel(Parcel in) {
        byte[] data = in.createByteArray();
        try {
            T message = clazz.getDeclaredConstructor().newInstance();
            if (data != null) {
                MessageNano.mergeFrom(message, data);
            }
            return message;
        } catch (InvalidProtocolBufferNanoException e) {
            throw new IllegalArgumentException("Bad " + clazz.getName() + " in parcel", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}
