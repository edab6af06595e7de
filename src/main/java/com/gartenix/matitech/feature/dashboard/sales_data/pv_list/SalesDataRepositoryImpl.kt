/*
 * Builds Paging 3 flows for PV items and their transaction details, both with pages of 10 items, a
 * prefetch distance of 1 and placeholders enabled; only the details source receives the injected
 * SalesDataUtils.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.PvItemsDataSource
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.TransactionDetailsDataSource
import com.gartenix.matitech.network.models.GetPvDetailsResponse
import com.gartenix.matitech.network.models.GetPvResponse
import com.gartenix.matitech.repo.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SalesDataRepositoryImpl @Inject constructor(
    private val salesDataUtils: SalesDataUtils
) : BaseRepository() {


    /**
     * Each collection or invalidation calls the factory for a fresh PvItemsDataSource; with
     * pageSize 10 the first load defaults to 30 items.
     */
    fun getPvItems(): Flow<PagingData<GetPvResponse.PvItem>> =
        Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 1, enablePlaceholders = true),
            pagingSourceFactory = { PvItemsDataSource() }
        ).flow

    /**
     * Every new TransactionDetailsDataSource shares this repository's single SalesDataUtils
     * instance.
     */
    fun getTransactionItems(): Flow<PagingData<GetPvDetailsResponse.TransactionDetail>> =
        Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 1, enablePlaceholders = true),
            pagingSourceFactory = { TransactionDetailsDataSource(salesDataUtils) }
        ).flow

}
