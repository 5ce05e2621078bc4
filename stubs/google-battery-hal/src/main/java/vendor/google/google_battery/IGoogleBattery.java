/*
 * Stand-in for the vendor battery HAL interface (device code that can't be had): the members that
 * GoogleBatteryService calls. Stub.asInterface hands back a HAL object living in this process; there
 * is no proxy to a remote HAL, so any other binder gives null.
 */
package vendor.google.google_battery;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGoogleBattery extends IInterface {
    String DESCRIPTOR = "vendor.google.google_battery.IGoogleBattery";

    void setChargingDeadline(int seconds) throws RemoteException;

    ChargingStage getChargingStageAndDeadline() throws RemoteException;

    void setProperty(int feature, int id, int value) throws RemoteException;

    int getProperty(int feature, int id) throws RemoteException;

    abstract class Stub extends Binder implements IGoogleBattery {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IGoogleBattery asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            return iface instanceof IGoogleBattery ? (IGoogleBattery) iface : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
