/*
 * Reads the battery charge counter from the batteryproperties service and wraps it in a
 * PowerDataResult. The result holds one entry whose entity type is the coulomb counter, named by
 * the COULOMB_COUNT_UAH entity name and stamped with elapsed realtime. A missing service, a
 * nonzero status from getProperty or a RemoteException each give an empty Optional instead.
 */
package com.google.android.turboadapter;

import android.os.BatteryProperty;
import android.os.IBatteryPropertiesRegistrar;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.turboadapter.poweranomalyservice.proto.EntityType;
import com.google.android.turboadapter.poweranomalyservice.proto.Id;
import com.google.android.turboadapter.poweranomalyservice.proto.KeyedPowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerData;
import com.google.android.turboadapter.poweranomalyservice.proto.PowerDataResult;
import com.google.android.turboadapter.poweranomalyservice.proto.Scalar;

import java.util.Optional;

/**
 * Data provider for BatteryProperties HAL.
 */
class GoogleBatteryPropertiesDataProvider extends GooglePowerDataProvider {
    private static final String TAG = "GoogleBatteryPropertiesDataProvider";

    GoogleBatteryPropertiesDataProvider() {
        // The tag is handed to the base provider as well as used for this class's own log lines.
        super(TAG);
    }

    @Override
    public Optional<PowerDataResult> getData() {
        long coulombCounter;
        try {
            /* Get battery service from the system and try to get the "1"(ChargeCounter) property,
             * returns an empty result if not available.
             */
            IBatteryPropertiesRegistrar batteryService = IBatteryPropertiesRegistrar.Stub
                    .asInterface(ServiceManager.waitForService("batteryproperties"));
            if (batteryService == null) {
                Log.e(TAG, "IBatteryPropertiesRegistrar is not supported!");
                return Optional.empty();
            }
            BatteryProperty prop = new BatteryProperty();
            // A nonzero status means the property could not be read, and the value in prop is then
            // not used.
            if (batteryService.getProperty(1 /* ChargeCounter */, prop) != 0) {
                Log.e(TAG, "Failed to read ChargeCounter from BatteryProperties.");
                return Optional.empty();
            }
            coulombCounter = prop.getLong();
        } catch (RemoteException e) {
            Log.e(TAG, "Failed to read data from BatteryPropertiesRegistrar:", e);
            return Optional.empty();
        }

        // The timestamp is taken after the read, in milliseconds of elapsed realtime, which keeps
        // counting through deep sleep.
        long timeNow = SystemClock.elapsedRealtime();
        return Optional.of(PowerDataResult.newBuilder()
            .addPowerData(KeyedPowerData.newBuilder()
                .setId(Id.newBuilder()
                    .setEntityType(EntityType.PWR_ENT_COULOMB_COUNTER)
                    .setEntityName(GooglePowerDataProvider.EntityName.COULOMB_COUNT_UAH.toString())
                    .setTimestamp(timeNow)
                ).setData(PowerData.newBuilder()
                    .setScalar(Scalar.newBuilder()
                        .setValue(coulombCounter)
                    )
                )
            ).build());
    }
}
