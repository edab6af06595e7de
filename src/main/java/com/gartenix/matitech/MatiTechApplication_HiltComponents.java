/*
 * Declares the app's dependency injection component tree with Dagger and Hilt: a root SingletonC
 * and the nested subcomponents ServiceC, ActivityRetainedC, ActivityC, ViewModelC, FragmentC,
 * ViewC and ViewWithFragmentC. Each parent reaches a child through a small builder module: its
 * subcomponents attribute attaches the child, and its @Binds exposes the child's Builder under the
 * matching Hilt builder type. The parent then hands that builder out through a builder entry point
 * interface. At run time the tree is built from the top down, starting with the application
 * component, then an activity-retained component, then the activity, fragment, view and view model
 * components, and each child inherits every binding of its ancestors. View model types are wired
 * in two halves, with a KeyModule in ActivityRetainedC and a BindsModule in ViewModelC. Activities
 * and fragments become injectable because ActivityC and FragmentC implement their injector
 * interfaces.
 */
package com.gartenix.matitech;

import com.gartenix.matitech.di.AppModule;
import com.gartenix.matitech.di.NetworkModule;
import com.gartenix.matitech.feature.add_new_module.AddNewModuleFragment_GeneratedInjector;
import com.gartenix.matitech.feature.add_new_module.AddNewModuleViewModel_HiltModules;
import com.gartenix.matitech.feature.capture_refill.CaptureRefillFragment_GeneratedInjector;
import com.gartenix.matitech.feature.capture_refill.CaptureRefillViewModel_HiltModules;
import com.gartenix.matitech.feature.check_status.CheckStatusFragment_GeneratedInjector;
import com.gartenix.matitech.feature.check_status.CheckStatusViewModel_HiltModules;
import com.gartenix.matitech.feature.dashboard.DashboardFragment_GeneratedInjector;
import com.gartenix.matitech.feature.dashboard.DashboardViewModel_HiltModules;
import com.gartenix.matitech.feature.dashboard.sales_data.SalesDataFragment_GeneratedInjector;
import com.gartenix.matitech.feature.dashboard.sales_data.SalesDataViewModel_HiltModules;
import com.gartenix.matitech.feature.dashboard.sales_data.graphs.GraphsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.dashboard.sales_data.graphs.GraphsViewModel_HiltModules;
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.SalesDataListFragment_GeneratedInjector;
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.SalesDataListViewModel_HiltModules;
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.TransactionListFragment_GeneratedInjector;
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.TransactionListViewModel_HiltModules;
import com.gartenix.matitech.feature.dashboard.sales_point_list.SalesPointListFragment_GeneratedInjector;
import com.gartenix.matitech.feature.dashboard.sales_point_list.SalesPointListViewModel_HiltModules;
import com.gartenix.matitech.feature.download.complete.DownloadCompleteFragment_GeneratedInjector;
import com.gartenix.matitech.feature.download.complete.DownloadCompleteViewModel_HiltModules;
import com.gartenix.matitech.feature.download.failed.DownloadFailedFragment_GeneratedInjector;
import com.gartenix.matitech.feature.download.failed.DownloadFailedViewModel_HiltModules;
import com.gartenix.matitech.feature.download.progress.DownloadProgressFragment_GeneratedInjector;
import com.gartenix.matitech.feature.download.progress.DownloadProgressViewModel_HiltModules;
import com.gartenix.matitech.feature.edit_params.EditParamsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.edit_params.EditParamsViewModel_HiltModules;
import com.gartenix.matitech.feature.go_access.GoAccessFragment_GeneratedInjector;
import com.gartenix.matitech.feature.go_access.GoAccessViewModel_HiltModules;
import com.gartenix.matitech.feature.home.HomeFragment_GeneratedInjector;
import com.gartenix.matitech.feature.home.HomeViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.dashboard.LaundryDashboardFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.dashboard.LaundryDashboardViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.functionality.LaundryAlarmsViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.functionality.LaundryFunctionalityViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.functionality.logs.LaundryLogsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.functionality.logs.LaundryLogsViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.laundry_detail.LaundryFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.cashier.LaundryCashierDeskFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.cashier.LaundryCashierDeskViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.laundry_detail.machine_settings.LaundryMachineSettingsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.machine_settings.LaundryMachineSettingsViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.laundry_detail.machines.LaundryMachinesFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.remote_control.LaundryRemoteControlFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.remote_control.LaundryRemoteControlViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.laundry_detail.settings.LaundrySettingsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.settings.LaundrySettingsViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.ComposePageFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.SharedViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.laundry_detail.support.LaundryNewSupportFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.support.detail.LaundryNewSupportFragmentDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.laundry_detail.support.detail.LaundryNewSupportFragmentDetail_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list.LaundryNewSupportFragmentDetailListViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list.LaundryNewSupportFragmentDetailList_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_machine_detail.LaundryMachineDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.laundry_machine_detail.LaundryMachineDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.price_config.LaundryPriceConfigFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.price_config.LaundryPriceConfigViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.sales_details.LaundrySalesDataFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.sales_details.LaundrySalesDataViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.statistics.LaundryAdeViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.statistics.LaundryStatisticsViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.support.LaundrySupportDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.support.LaundrySupportDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.support.LaundrySupportFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.support.LaundrySupportViewModel_HiltModules;
import com.gartenix.matitech.feature.laundry.tube_status.LaundryTubeStatusFragment_GeneratedInjector;
import com.gartenix.matitech.feature.laundry.tube_status.LaundryTubeStatusViewModel_HiltModules;
import com.gartenix.matitech.feature.login.LoginFragment_GeneratedInjector;
import com.gartenix.matitech.feature.login.LoginViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.additional_params.MarteApplicationDataFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.additional_params.MarteApplicationDataViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.additional_params.MarteBonusFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.additional_params.MarteBonusViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.additional_params.MarteNFCOnlineFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.additional_params.MarteNFCOnlineViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.additional_params.telemetry.MarteTelemetrySettingsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.additional_params.telemetry.MarteTelemetrySettingsViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.ade.MarteAdECertificationFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.ade.MarteAdECertificationViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.cash_options.MarteCashOptionsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.cash_options.MarteCashOptionsViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.cash_options.bills.MarteBillOptionFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.cash_options.coins.MarteCoinOptionFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.cash_options.conversion_rate.MarteConversionRateFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.cash_options.exact_change.MarteExactChangeOptionFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.connection.bluetooth.MarteBluetoothConnectionFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.connection.bluetooth.MarteBluetoothConnectionViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.connection.usb.MarteUsbConnectionDialogFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.connection.usb.MarteUsbConnectionViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.connection.usb.fw_update.MarteFwUpdateUsbConnectionDialogFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.device_info.MarteDeviceInfoFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.device_info.MarteDeviceInfoViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.discount_time_zones.MarteDiscountTimeZonesFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.discount_time_zones.MarteDiscountTimeZonesViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.discount_time_zones.detail.MarteDiscountTimeZonesDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.discount_time_zones.detail.MarteDiscountTimeZonesDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.edit_params.MarteEditParamsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.edit_params.MarteEditParamsViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.messages.MarteMessagesFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.messages.MarteMessagesViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.not_vending.car_wash.MarteCarWashFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.not_vending.car_wash.MarteCarWashViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.not_vending.timed.MarteBonusRechargeTableFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.not_vending.timed.MarteBonusRechargeTableViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.not_vending.timed.MarteChangeTableFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.not_vending.timed.MarteChangeTableViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.not_vending.timed.MarteTimedPageFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.not_vending.timed.MarteTimedPageViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.not_vending.timed.MarteTimerDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.not_vending.timed.MarteTimerDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.overview.MarteOverviewFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.overview.MarteOverviewViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.prices.MartePriceLineFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.prices.MartePriceLineViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.prices.price_line_block_config.MartePriceLineBlockConfigFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.prices.price_line_block_config.MartePriceLineBlockConfigViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.prices.price_line_config.MartePriceLineBulkConfigFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.prices.price_line_config.MartePriceLineBulkConfigViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.prices.price_line_detail.MartePriceLineDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.prices.price_line_detail.MartePriceLineDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.settings.MarteSettingsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.marte.settings.MarteSettingsViewModel_HiltModules;
import com.gartenix.matitech.feature.marte.special_rows.MarteSpecialRowFragment_GeneratedInjector;
import com.gartenix.matitech.feature.news_docs.NewsAndDocListFragment_GeneratedInjector;
import com.gartenix.matitech.feature.news_docs.NewsAndDocListViewModel_HiltModules;
import com.gartenix.matitech.feature.news_docs.detail.NewsDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingEditFragment_GeneratedInjector;
import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingEditViewModel_HiltModules;
import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingFragment_GeneratedInjector;
import com.gartenix.matitech.feature.ocs_supply_handling.OCSSupplyHandlingViewModel_HiltModules;
import com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list.OCSMovementListFragment_GeneratedInjector;
import com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list.OCSMovementListViewModel_HiltModules;
import com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes.OCSRecipesFragment_GeneratedInjector;
import com.gartenix.matitech.feature.ocs_supply_handling.ocs_recipes.OCSRecipesViewModel_HiltModules;
import com.gartenix.matitech.feature.operations_history.OperationsHistoryFragment_GeneratedInjector;
import com.gartenix.matitech.feature.operations_history.OperationsHistoryViewModel_HiltModules;
import com.gartenix.matitech.feature.overview.OverviewFragment_GeneratedInjector;
import com.gartenix.matitech.feature.overview.OverviewViewModel_HiltModules;
import com.gartenix.matitech.feature.pay_action.PayFragment_GeneratedInjector;
import com.gartenix.matitech.feature.pay_action.PayViewModel_HiltModules;
import com.gartenix.matitech.feature.pay_action.pay_contactless.PayContactlessFragment_GeneratedInjector;
import com.gartenix.matitech.feature.pay_action.pay_contactless.PayContactlessViewModel_HiltModules;
import com.gartenix.matitech.feature.pay_action.pay_with_qr.PayWithQrFragment_GeneratedInjector;
import com.gartenix.matitech.feature.pay_action.pay_with_qr.PayWithQrViewModel_HiltModules;
import com.gartenix.matitech.feature.recharge_action.RechargeFragment_GeneratedInjector;
import com.gartenix.matitech.feature.recharge_action.RechargeViewModel_HiltModules;
import com.gartenix.matitech.feature.recharge_action.recharge_contactless.RechargeContactlessFragment_GeneratedInjector;
import com.gartenix.matitech.feature.recharge_action.recharge_contactless.RechargeContactlessViewModel_HiltModules;
import com.gartenix.matitech.feature.recharge_action.recharge_with_qr.RechargeWithQrFragment_GeneratedInjector;
import com.gartenix.matitech.feature.recharge_action.recharge_with_qr.RechargeWithQrViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.detail.RefillDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.detail.RefillDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.fridge.check_refill_detail.CheckRefillDetail_GeneratedInjector;
import com.gartenix.matitech.feature.refill.fridge.detail.RefilledDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.fridge.detail.RefilledDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.fridge.link_tags.detail.ExpireDateTagsListFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.fridge.link_tags.detail.ExpireDateTagsListViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail.TagsListDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail.TagsListDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr.ScanQrAddTagFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr.ScanQrAddTagViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.fridge.list.RefilledListFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.fridge.list.RefilledListViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.master.RefillMasterFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.master.RefillMasterViewModel_HiltModules;
import com.gartenix.matitech.feature.refill.scan.RefillScanFragment_GeneratedInjector;
import com.gartenix.matitech.feature.refill.scan.RefillScanViewModel_HiltModules;
import com.gartenix.matitech.feature.selection_price.SelectionPriceFragment_GeneratedInjector;
import com.gartenix.matitech.feature.selection_price.SelectionPriceViewModel_HiltModules;
import com.gartenix.matitech.feature.selection_price.selection_price_add.SelectionPriceAddFragment_GeneratedInjector;
import com.gartenix.matitech.feature.selection_price.selection_price_add.SelectionPriceAddViewModel_HiltModules;
import com.gartenix.matitech.feature.selection_price.selection_price_detail.SelectionPriceDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.selection_price.selection_price_detail.SelectionPriceDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.send_command.SendCommandFragment_GeneratedInjector;
import com.gartenix.matitech.feature.send_command.SendCommandViewModel_HiltModules;
import com.gartenix.matitech.feature.settings.SettingsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.settings.SettingsViewModel_HiltModules;
import com.gartenix.matitech.feature.splash.SplashFragment_GeneratedInjector;
import com.gartenix.matitech.feature.splash.SplashViewModel_HiltModules;
import com.gartenix.matitech.feature.support.SupportFragment_GeneratedInjector;
import com.gartenix.matitech.feature.support.SupportViewModel_HiltModules;
import com.gartenix.matitech.feature.support.support_detail.SupportDetailFragment_GeneratedInjector;
import com.gartenix.matitech.feature.support.support_detail.SupportDetailViewModel_HiltModules;
import com.gartenix.matitech.feature.support.support_download_elements.SupportDownloadElementsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.support.support_download_elements.SupportDownloadElementsViewModel_HiltModules;
import com.gartenix.matitech.feature.support.support_elements.SupportElementsFragment_GeneratedInjector;
import com.gartenix.matitech.feature.support.support_elements.SupportElementsViewModel_HiltModules;
import com.gartenix.matitech.feature.transfer.complete.TransferCompleteFragment_GeneratedInjector;
import com.gartenix.matitech.feature.transfer.complete.TransferCompleteViewModel_HiltModules;
import com.gartenix.matitech.feature.transfer.failed.TransferFailedFragment_GeneratedInjector;
import com.gartenix.matitech.feature.transfer.failed.TransferFailedViewModel_HiltModules;
import com.gartenix.matitech.feature.transfer.progress.TransferProgressFragment_GeneratedInjector;
import com.gartenix.matitech.feature.transfer.progress.TransferProgressViewModel_HiltModules;
import com.gartenix.matitech.feature.unbind_user_tag.UnbindUserTagFragment_GeneratedInjector;
import com.gartenix.matitech.feature.unbind_user_tag.UnbindUserTagViewModel_HiltModules;
import com.gartenix.matitech.feature.vm_action.VmActionFragment_GeneratedInjector;
import com.gartenix.matitech.feature.vm_action.VmActionViewModel_HiltModules;
import com.gartenix.matitech.feature.vm_action.VmSettingsFragment_GeneratedInjector;
import com.gartenix.matitech.reset_password.create_new_password.CreateNewPasswordFragment_GeneratedInjector;
import com.gartenix.matitech.reset_password.create_new_password.CreateNewPasswordViewModel_HiltModules;
import com.gartenix.matitech.reset_password.send_email.SendEmailFragment_GeneratedInjector;
import com.gartenix.matitech.reset_password.send_email.SendEmailViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Holds no state of its own. All component, builder and module types are nested inside it as
 * static members so they share one namespace, for example
 * MatiTechApplication_HiltComponents.SingletonC or
 * MatiTechApplication_HiltComponents.FragmentC.Builder, and Dagger and Hilt refer to them by those
 * qualified names.
 */
public final class MatiTechApplication_HiltComponents {
  /**
   * The constructor is private so the holder can never be instantiated. Only its nested types are
   * ever used, and Dagger creates the implementations of the abstract component classes, not this
   * outer class.
   */
  private MatiTechApplication_HiltComponents() {
  }

  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC is a child of SingletonC and the parent of ActivityC and ViewModelC, because
   * its module list includes ActivityCBuilderModule and ViewModelCBuilderModule. It holds the
   * KeyModule of each view model type, and these pair one to one with the BindsModule entries in
   * ViewModelC. A new view model type therefore needs an entry in both lists. The
   * check_refill_detail RefillDetailViewModel_HiltModules is written with its full package because
   * the class of the same simple name from refill.detail is already imported. The two entry point
   * interfaces let Hilt fetch the ActivityC builder and this component's retained lifecycle from
   * an existing instance.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AddNewModuleViewModel_HiltModules.KeyModule.class,
          AssociateTagsViewModel_HiltModules.KeyModule.class,
          CaptureRefillViewModel_HiltModules.KeyModule.class,
          CheckStatusViewModel_HiltModules.KeyModule.class,
          CreateNewPasswordViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DownloadCompleteViewModel_HiltModules.KeyModule.class,
          DownloadFailedViewModel_HiltModules.KeyModule.class,
          DownloadProgressViewModel_HiltModules.KeyModule.class,
          EditParamsViewModel_HiltModules.KeyModule.class,
          ExpireDateTagsListViewModel_HiltModules.KeyModule.class,
          GoAccessViewModel_HiltModules.KeyModule.class,
          GraphsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LaundryAdeViewModel_HiltModules.KeyModule.class,
          LaundryAlarmsViewModel_HiltModules.KeyModule.class,
          LaundryCashierDeskViewModel_HiltModules.KeyModule.class,
          LaundryDashboardViewModel_HiltModules.KeyModule.class,
          LaundryFunctionalityViewModel_HiltModules.KeyModule.class,
          LaundryLogsViewModel_HiltModules.KeyModule.class,
          LaundryMachineDetailViewModel_HiltModules.KeyModule.class,
          LaundryMachineSettingsViewModel_HiltModules.KeyModule.class,
          LaundryNewSupportFragmentDetailListViewModel_HiltModules.KeyModule.class,
          LaundryNewSupportFragmentDetailViewModel_HiltModules.KeyModule.class,
          LaundryPriceConfigViewModel_HiltModules.KeyModule.class,
          LaundryRemoteControlViewModel_HiltModules.KeyModule.class,
          LaundrySalesDataViewModel_HiltModules.KeyModule.class,
          LaundrySettingsViewModel_HiltModules.KeyModule.class,
          LaundryStatisticsViewModel_HiltModules.KeyModule.class,
          LaundrySupportDetailViewModel_HiltModules.KeyModule.class,
          LaundrySupportViewModel_HiltModules.KeyModule.class,
          LaundryTubeStatusViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MarteAdECertificationViewModel_HiltModules.KeyModule.class,
          MarteApplicationDataViewModel_HiltModules.KeyModule.class,
          MarteBluetoothConnectionViewModel_HiltModules.KeyModule.class,
          MarteBonusRechargeTableViewModel_HiltModules.KeyModule.class,
          MarteBonusViewModel_HiltModules.KeyModule.class,
          MarteCarWashViewModel_HiltModules.KeyModule.class,
          MarteCashOptionsViewModel_HiltModules.KeyModule.class,
          MarteChangeTableViewModel_HiltModules.KeyModule.class,
          MarteConnectionViewModel_HiltModules.KeyModule.class,
          MarteDeviceInfoViewModel_HiltModules.KeyModule.class,
          MarteDiscountTimeZonesDetailViewModel_HiltModules.KeyModule.class,
          MarteDiscountTimeZonesViewModel_HiltModules.KeyModule.class,
          MarteEditParamsViewModel_HiltModules.KeyModule.class,
          MarteMessagesViewModel_HiltModules.KeyModule.class,
          MarteNFCOnlineViewModel_HiltModules.KeyModule.class,
          MarteOverviewViewModel_HiltModules.KeyModule.class,
          MartePriceLineBlockConfigViewModel_HiltModules.KeyModule.class,
          MartePriceLineBulkConfigViewModel_HiltModules.KeyModule.class,
          MartePriceLineDetailViewModel_HiltModules.KeyModule.class,
          MartePriceLineViewModel_HiltModules.KeyModule.class,
          MarteSettingsViewModel_HiltModules.KeyModule.class,
          MarteTelemetrySettingsViewModel_HiltModules.KeyModule.class,
          MarteTimedPageViewModel_HiltModules.KeyModule.class,
          MarteTimerDetailViewModel_HiltModules.KeyModule.class,
          MarteUsbConnectionViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NewsAndDocListViewModel_HiltModules.KeyModule.class,
          OCSMovementListViewModel_HiltModules.KeyModule.class,
          OCSRecipesViewModel_HiltModules.KeyModule.class,
          OCSSupplyHandlingEditViewModel_HiltModules.KeyModule.class,
          OCSSupplyHandlingViewModel_HiltModules.KeyModule.class,
          OperationsHistoryViewModel_HiltModules.KeyModule.class,
          OverviewViewModel_HiltModules.KeyModule.class,
          PayContactlessViewModel_HiltModules.KeyModule.class,
          PayViewModel_HiltModules.KeyModule.class,
          PayWithQrViewModel_HiltModules.KeyModule.class,
          RechargeContactlessViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          RechargeWithQrViewModel_HiltModules.KeyModule.class,
          RefillDetailViewModel_HiltModules.KeyModule.class,
          com.gartenix.matitech.feature.refill.fridge.check_refill_detail.RefillDetailViewModel_HiltModules.KeyModule.class,
          RefillMasterViewModel_HiltModules.KeyModule.class,
          RefillScanViewModel_HiltModules.KeyModule.class,
          RefilledDetailViewModel_HiltModules.KeyModule.class,
          RefilledListViewModel_HiltModules.KeyModule.class,
          SalesDataListViewModel_HiltModules.KeyModule.class,
          SalesDataViewModel_HiltModules.KeyModule.class,
          SalesPointListViewModel_HiltModules.KeyModule.class,
          ScanQrAddTagViewModel_HiltModules.KeyModule.class,
          SelectionPriceAddViewModel_HiltModules.KeyModule.class,
          SelectionPriceDetailViewModel_HiltModules.KeyModule.class,
          SelectionPriceViewModel_HiltModules.KeyModule.class,
          SendCommandViewModel_HiltModules.KeyModule.class,
          SendEmailViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SupportDetailViewModel_HiltModules.KeyModule.class,
          SupportDownloadElementsViewModel_HiltModules.KeyModule.class,
          SupportElementsViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          TagsListDetailViewModel_HiltModules.KeyModule.class,
          TransactionListViewModel_HiltModules.KeyModule.class,
          TransferCompleteViewModel_HiltModules.KeyModule.class,
          TransferFailedViewModel_HiltModules.KeyModule.class,
          TransferProgressViewModel_HiltModules.KeyModule.class,
          UnbindUserTagViewModel_HiltModules.KeyModule.class,
          UnlockFridgeViewModel_HiltModules.KeyModule.class,
          VmActionViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder to create ActivityRetainedC. ActivityRetainedCBuilderModule
    // binds it as ActivityRetainedComponentBuilder in SingletonC, and the
    // ActivityRetainedComponentBuilderEntryPoint on SingletonC then exposes it. Hilt can only
    // reach this builder in that order: the root component must exist before any retained
    // component is built from it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder to create ActivityC. It is reached as
    // ActivityComponentBuilder through ActivityCBuilderModule, which ActivityRetainedC installs,
    // and through the ActivityComponentBuilderEntryPoint on that retained component. An ActivityC
    // can therefore only be created once its ActivityRetainedC exists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent(
      modules = {
          AddNewModuleViewModel_HiltModules.BindsModule.class,
          AssociateTagsViewModel_HiltModules.BindsModule.class,
          CaptureRefillViewModel_HiltModules.BindsModule.class,
          CheckStatusViewModel_HiltModules.BindsModule.class,
          CreateNewPasswordViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DownloadCompleteViewModel_HiltModules.BindsModule.class,
          DownloadFailedViewModel_HiltModules.BindsModule.class,
          DownloadProgressViewModel_HiltModules.BindsModule.class,
          EditParamsViewModel_HiltModules.BindsModule.class,
          ExpireDateTagsListViewModel_HiltModules.BindsModule.class,
          GoAccessViewModel_HiltModules.BindsModule.class,
          GraphsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LaundryAdeViewModel_HiltModules.BindsModule.class,
          LaundryAlarmsViewModel_HiltModules.BindsModule.class,
          LaundryCashierDeskViewModel_HiltModules.BindsModule.class,
          LaundryDashboardViewModel_HiltModules.BindsModule.class,
          LaundryFunctionalityViewModel_HiltModules.BindsModule.class,
          LaundryLogsViewModel_HiltModules.BindsModule.class,
          LaundryMachineDetailViewModel_HiltModules.BindsModule.class,
          LaundryMachineSettingsViewModel_HiltModules.BindsModule.class,
          LaundryNewSupportFragmentDetailListViewModel_HiltModules.BindsModule.class,
          LaundryNewSupportFragmentDetailViewModel_HiltModules.BindsModule.class,
          LaundryPriceConfigViewModel_HiltModules.BindsModule.class,
          LaundryRemoteControlViewModel_HiltModules.BindsModule.class,
          LaundrySalesDataViewModel_HiltModules.BindsModule.class,
          LaundrySettingsViewModel_HiltModules.BindsModule.class,
          LaundryStatisticsViewModel_HiltModules.BindsModule.class,
          LaundrySupportDetailViewModel_HiltModules.BindsModule.class,
          LaundrySupportViewModel_HiltModules.BindsModule.class,
          LaundryTubeStatusViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MarteAdECertificationViewModel_HiltModules.BindsModule.class,
          MarteApplicationDataViewModel_HiltModules.BindsModule.class,
          MarteBluetoothConnectionViewModel_HiltModules.BindsModule.class,
          MarteBonusRechargeTableViewModel_HiltModules.BindsModule.class,
          MarteBonusViewModel_HiltModules.BindsModule.class,
          MarteCarWashViewModel_HiltModules.BindsModule.class,
          MarteCashOptionsViewModel_HiltModules.BindsModule.class,
          MarteChangeTableViewModel_HiltModules.BindsModule.class,
          MarteConnectionViewModel_HiltModules.BindsModule.class,
          MarteDeviceInfoViewModel_HiltModules.BindsModule.class,
          MarteDiscountTimeZonesDetailViewModel_HiltModules.BindsModule.class,
          MarteDiscountTimeZonesViewModel_HiltModules.BindsModule.class,
          MarteEditParamsViewModel_HiltModules.BindsModule.class,
          MarteMessagesViewModel_HiltModules.BindsModule.class,
          MarteNFCOnlineViewModel_HiltModules.BindsModule.class,
          MarteOverviewViewModel_HiltModules.BindsModule.class,
          MartePriceLineBlockConfigViewModel_HiltModules.BindsModule.class,
          MartePriceLineBulkConfigViewModel_HiltModules.BindsModule.class,
          MartePriceLineDetailViewModel_HiltModules.BindsModule.class,
          MartePriceLineViewModel_HiltModules.BindsModule.class,
          MarteSettingsViewModel_HiltModules.BindsModule.class,
          MarteTelemetrySettingsViewModel_HiltModules.BindsModule.class,
          MarteTimedPageViewModel_HiltModules.BindsModule.class,
          MarteTimerDetailViewModel_HiltModules.BindsModule.class,
          MarteUsbConnectionViewModel_HiltModules.BindsModule.class,
          NewsAndDocListViewModel_HiltModules.BindsModule.class,
          OCSMovementListViewModel_HiltModules.BindsModule.class,
          OCSRecipesViewModel_HiltModules.BindsModule.class,
          OCSSupplyHandlingEditViewModel_HiltModules.BindsModule.class,
          OCSSupplyHandlingViewModel_HiltModules.BindsModule.class,
          OperationsHistoryViewModel_HiltModules.BindsModule.class,
          OverviewViewModel_HiltModules.BindsModule.class,
          PayContactlessViewModel_HiltModules.BindsModule.class,
          PayViewModel_HiltModules.BindsModule.class,
          PayWithQrViewModel_HiltModules.BindsModule.class,
          RechargeContactlessViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          RechargeWithQrViewModel_HiltModules.BindsModule.class,
          RefillDetailViewModel_HiltModules.BindsModule.class,
          com.gartenix.matitech.feature.refill.fridge.check_refill_detail.RefillDetailViewModel_HiltModules.BindsModule.class,
          RefillMasterViewModel_HiltModules.BindsModule.class,
          RefillScanViewModel_HiltModules.BindsModule.class,
          RefilledDetailViewModel_HiltModules.BindsModule.class,
          RefilledListViewModel_HiltModules.BindsModule.class,
          SalesDataListViewModel_HiltModules.BindsModule.class,
          SalesDataViewModel_HiltModules.BindsModule.class,
          SalesPointListViewModel_HiltModules.BindsModule.class,
          ScanQrAddTagViewModel_HiltModules.BindsModule.class,
          SelectionPriceAddViewModel_HiltModules.BindsModule.class,
          SelectionPriceDetailViewModel_HiltModules.BindsModule.class,
          SelectionPriceViewModel_HiltModules.BindsModule.class,
          SendCommandViewModel_HiltModules.BindsModule.class,
          SendEmailViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SupportDetailViewModel_HiltModules.BindsModule.class,
          SupportDownloadElementsViewModel_HiltModules.BindsModule.class,
          SupportElementsViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          TagsListDetailViewModel_HiltModules.BindsModule.class,
          TransactionListViewModel_HiltModules.BindsModule.class,
          TransferCompleteViewModel_HiltModules.BindsModule.class,
          TransferFailedViewModel_HiltModules.BindsModule.class,
          TransferProgressViewModel_HiltModules.BindsModule.class,
          UnbindUserTagViewModel_HiltModules.BindsModule.class,
          UnlockFridgeViewModel_HiltModules.BindsModule.class,
          VmActionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder to create ViewModelC. ViewModelCBuilderModule binds it as
    // ViewModelComponentBuilder inside ActivityRetainedC. Hilt's view model factory uses this
    // builder each time it needs a component in which to create a view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder to create ViewC. It is exposed as ViewComponentBuilder
     * through ViewCBuilderModule and through the ViewComponentBuilderEntryPoint that ActivityC
     * implements, so Hilt reaches it from the activity component of the view's host.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddNewModuleFragment_GeneratedInjector,
      CaptureRefillFragment_GeneratedInjector,
      CheckStatusFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      SalesDataFragment_GeneratedInjector,
      GraphsFragment_GeneratedInjector,
      SalesDataListFragment_GeneratedInjector,
      TransactionListFragment_GeneratedInjector,
      SalesPointListFragment_GeneratedInjector,
      DownloadCompleteFragment_GeneratedInjector,
      DownloadFailedFragment_GeneratedInjector,
      DownloadProgressFragment_GeneratedInjector,
      EditParamsFragment_GeneratedInjector,
      GoAccessFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LaundryDashboardFragment_GeneratedInjector,
      LaundryLogsFragment_GeneratedInjector,
      LaundryFragment_GeneratedInjector,
      LaundryCashierDeskFragment_GeneratedInjector,
      LaundryMachineSettingsFragment_GeneratedInjector,
      LaundryMachinesFragment_GeneratedInjector,
      LaundryRemoteControlFragment_GeneratedInjector,
      LaundrySettingsFragment_GeneratedInjector,
      ComposePageFragment_GeneratedInjector,
      LaundryNewSupportFragment_GeneratedInjector,
      LaundryNewSupportFragmentDetail_GeneratedInjector,
      LaundryNewSupportFragmentDetailList_GeneratedInjector,
      LaundryMachineDetailFragment_GeneratedInjector,
      LaundryPriceConfigFragment_GeneratedInjector,
      LaundrySalesDataFragment_GeneratedInjector,
      LaundrySupportDetailFragment_GeneratedInjector,
      LaundrySupportFragment_GeneratedInjector,
      LaundryTubeStatusFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MarteApplicationDataFragment_GeneratedInjector,
      MarteBonusFragment_GeneratedInjector,
      MarteNFCOnlineFragment_GeneratedInjector,
      MarteTelemetrySettingsFragment_GeneratedInjector,
      MarteAdECertificationFragment_GeneratedInjector,
      MarteCashOptionsFragment_GeneratedInjector,
      MarteBillOptionFragment_GeneratedInjector,
      MarteCoinOptionFragment_GeneratedInjector,
      MarteConversionRateFragment_GeneratedInjector,
      MarteExactChangeOptionFragment_GeneratedInjector,
      MarteBluetoothConnectionFragment_GeneratedInjector,
      MarteUsbConnectionDialogFragment_GeneratedInjector,
      MarteFwUpdateUsbConnectionDialogFragment_GeneratedInjector,
      MarteDeviceInfoFragment_GeneratedInjector,
      MarteDiscountTimeZonesFragment_GeneratedInjector,
      MarteDiscountTimeZonesDetailFragment_GeneratedInjector,
      MarteEditParamsFragment_GeneratedInjector,
      MarteMessagesFragment_GeneratedInjector,
      MarteCarWashFragment_GeneratedInjector,
      MarteBonusRechargeTableFragment_GeneratedInjector,
      MarteChangeTableFragment_GeneratedInjector,
      MarteTimedPageFragment_GeneratedInjector,
      MarteTimerDetailFragment_GeneratedInjector,
      MarteOverviewFragment_GeneratedInjector,
      MartePriceLineFragment_GeneratedInjector,
      MartePriceLineBlockConfigFragment_GeneratedInjector,
      MartePriceLineBulkConfigFragment_GeneratedInjector,
      MartePriceLineDetailFragment_GeneratedInjector,
      MarteSettingsFragment_GeneratedInjector,
      MarteSpecialRowFragment_GeneratedInjector,
      NewsAndDocListFragment_GeneratedInjector,
      NewsDetailFragment_GeneratedInjector,
      OCSSupplyHandlingEditFragment_GeneratedInjector,
      OCSSupplyHandlingFragment_GeneratedInjector,
      OCSMovementListFragment_GeneratedInjector,
      OCSRecipesFragment_GeneratedInjector,
      OperationsHistoryFragment_GeneratedInjector,
      OverviewFragment_GeneratedInjector,
      PayFragment_GeneratedInjector,
      PayContactlessFragment_GeneratedInjector,
      PayWithQrFragment_GeneratedInjector,
      RechargeFragment_GeneratedInjector,
      RechargeContactlessFragment_GeneratedInjector,
      RechargeWithQrFragment_GeneratedInjector,
      RefillDetailFragment_GeneratedInjector,
      CheckRefillDetail_GeneratedInjector,
      RefilledDetailFragment_GeneratedInjector,
      AssociateTagsFragment_GeneratedInjector,
      ExpireDateTagsListFragment_GeneratedInjector,
      TagsListDetailFragment_GeneratedInjector,
      ScanQrAddTagFragment_GeneratedInjector,
      RefilledListFragment_GeneratedInjector,
      UnlockFridgeFragment_GeneratedInjector,
      RefillMasterFragment_GeneratedInjector,
      RefillScanFragment_GeneratedInjector,
      SelectionPriceFragment_GeneratedInjector,
      SelectionPriceAddFragment_GeneratedInjector,
      SelectionPriceDetailFragment_GeneratedInjector,
      SendCommandFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      SupportDetailFragment_GeneratedInjector,
      SupportDownloadElementsFragment_GeneratedInjector,
      SupportElementsFragment_GeneratedInjector,
      TransferCompleteFragment_GeneratedInjector,
      TransferFailedFragment_GeneratedInjector,
      TransferProgressFragment_GeneratedInjector,
      UnbindUserTagFragment_GeneratedInjector,
      VmActionFragment_GeneratedInjector,
      VmSettingsFragment_GeneratedInjector,
      CreateNewPasswordFragment_GeneratedInjector,
      SendEmailFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder to create FragmentC. ActivityC installs
    // FragmentCBuilderModule, which binds the builder as FragmentComponentBuilder, and ActivityC's
    // FragmentComponentBuilderEntryPoint exposes it. A fragment's component can therefore only be
    // created after its activity's component exists.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder to create ViewWithFragmentC. It is exposed as
     * ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule and through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * SingletonC installs this module. Its subcomponents attribute makes ServiceC a child of
   * SingletonC and makes ServiceC.Builder injectable inside SingletonC. Without this module, no
   * component would own ServiceC and no service could be injected.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * This binding makes a request for ServiceComponentBuilder resolve to ServiceC.Builder.
     * SingletonC's ServiceComponentBuilderEntryPoint asks for that generic type, so the build
     * would fail with a missing-binding error if this line were removed.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module. It attaches ActivityRetainedC as a child of the root
   * component, which in turn gives ActivityC and ViewModelC their place in the tree below
   * SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * This binding exposes ActivityRetainedC.Builder under ActivityRetainedComponentBuilder. That
     * is the type that SingletonC's ActivityRetainedComponentBuilderEntryPoint hands to Hilt when
     * it creates the retained component for an activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not SingletonC. As a result, ActivityC is a grandchild
   * of the root component and each activity component is built from a retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * This binding exposes ActivityC.Builder as ActivityComponentBuilder. ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint hands out that generic type, so the entry point needs
     * this binding.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC also installs this module. It places ViewModelC beside ActivityC instead of
   * beneath it, which is why activity-level bindings cannot be injected into view models.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * This binding exposes ViewModelC.Builder under ViewModelComponentBuilder. Hilt's view model
     * factory support requests that generic builder type when it creates a component for a new
     * view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, so ViewC becomes a child of the activity component and not of
   * any fragment component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * This binding exposes ViewC.Builder as ViewComponentBuilder. ActivityC's
     * ViewComponentBuilderEntryPoint returns that type, so the entry point needs this binding.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module to attach FragmentC beneath it. Each fragment component
   * therefore inherits the bindings of the activity that hosts it.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * This binding exposes FragmentC.Builder under FragmentComponentBuilder. ActivityC's
     * FragmentComponentBuilderEntryPoint hands out that type to Hilt's fragment component manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module, which places ViewWithFragmentC beneath the fragment component.
   * That placement is the only difference in parentage between ViewWithFragmentC and ViewC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This binding exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder.
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns that type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * SingletonC is the root component. Every other component in this holder descends from it
   * through ActivityRetainedCBuilderModule and ServiceCBuilderModule, so the bindings of
   * AppModule, NetworkModule and ApplicationContextModule are visible throughout the tree. It
   * carries both the imported jakarta Singleton and the javax Singleton, so bindings scoped with
   * either annotation match this component and yield one instance for the whole application. It
   * implements MatiTechApplication_GeneratedInjector, which resolves from this package, to inject
   * the application class. Its entry points expose the fragment context setting and the builders
   * for retained and service components.
   */
  @Singleton
  @javax.inject.Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  public abstract static class SingletonC implements MatiTechApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
