/*
 * Dagger module that supplies app-wide dependencies built from the application context or with no
 * inputs. Providers without @Singleton, the Bluetooth adapter, the NfcManager and the main
 * executor, run again for each injection. Providers with @Singleton either build one instance,
 * such as BiometricAuthManager or VmiLib, or return a Kotlin object, such as HistoryUtils or
 * LaundryUtil, which is already a single instance. Every injection point that uses a singleton
 * shares the same object.
 */
package com.gartenix.matitech.di

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.nfc.NfcManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils
import com.gartenix.matitech.feature.dashboard.utils.DashboardItemUtils
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.feature.operations_history.utils.HistoryUtils
import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeRepository
import com.gartenix.matitech.feature.selection_price.common.SelectionUtils
import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems
import com.gartenix.matitech.feature.support.support_download_elements.DownloadedElement
import com.gartenix.matitech.managers.BiometricAuthManager
import com.fenvonix.vmilib.VmiLib
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executor
import javax.inject.Singleton

@Module
object AppModule {

    /**
     * The safe casts let this return null when the system service or its adapter is missing, so
     * consumers must handle a nullable BluetoothAdapter.
     */
    @Provides
    fun provideBluetoothAdapter(@ApplicationContext context: Context) : BluetoothAdapter? {
        return (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    }

    @Provides
    fun provideNfcManager(@ApplicationContext context: Context) : NfcManager {
        // This cast is not nullable, so a null service makes the cast throw instead of returning
        // null.
        return context.getSystemService(Context.NFC_SERVICE) as NfcManager
    }

    @Provides
    @Singleton
    fun provideBiometricAuthManager(@ApplicationContext context: Context): BiometricAuthManager {
        return BiometricAuthManager(context)
    }

    @Provides
    @Singleton
    fun provideUnlockFridgeRepository(): UnlockFridgeRepository {
        return UnlockFridgeRepository()
    }

    /**
     * As a singleton, every injector gets the same pending future, and all of them receive the
     * same ProcessCameraProvider once it completes.
     */
    @Provides
    @Singleton
    fun provideCameraProviderFuture(@ApplicationContext context: Context): ListenableFuture<ProcessCameraProvider> =
        ProcessCameraProvider.getInstance(context)


    /**
     * The executor runs submitted tasks on the main thread of the application context.
     */
    @Provides
    fun provideMainExecutor(@ApplicationContext context: Context): Executor =
        ContextCompat.getMainExecutor(context)

    @Provides
    @Singleton
    fun provideSessionPriceLineItems(): SessionPriceLineItems {
        return SessionPriceLineItems()
    }

    @Provides
    @Singleton
    fun provideDownloadedElement(): DownloadedElement {
        return DownloadedElement
    }

    @Provides
    @Singleton
    fun provideSmallBodyDashBoardItem(): DashboardItemUtils {
        return DashboardItemUtils
    }

    @Provides
    @Singleton
    fun provideSalePointItemUtils(): SalePointItemUtils {
        return SalePointItemUtils
    }

    @Provides
    @Singleton
    fun provideHistoryUtils(): HistoryUtils {
        return HistoryUtils
    }

    @Provides
    @Singleton
    fun provideSalesDataUtils(): SalesDataUtils {
        return SalesDataUtils
    }

    @Provides
    @Singleton
    fun provideSelectionUtils(): SelectionUtils {
        return SelectionUtils()
    }

    @Provides
    @Singleton
    fun provideOCSSupplyUtils(): OCSSupplyUtils {
        return OCSSupplyUtils
    }

    @Provides
    @Singleton
    fun provideMarteSessionUtils(): MarteSessionUtils {
        return MarteSessionUtils()
    }

    /**
     * As with SelectionUtils, a single VmiLib is built and then reused for the lifetime of the
     * component.
     */
    @Provides
    @Singleton
    fun provideVmiLib(): VmiLib {
        return VmiLib()
    }

    @Provides
    @Singleton
    fun provideLaundryUtil(): LaundryUtil {
        return LaundryUtil
    }




}
