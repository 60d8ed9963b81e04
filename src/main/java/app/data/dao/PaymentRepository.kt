package app.data.dao

import kotlinx.coroutines.flow.Flow
import pe.zalrerel.app.data.AppDatabase

/** The app's data: the database, its two DAOs and the flows the screens show. */
class PaymentRepository(@JvmField val database: AppDatabase) {
    @JvmField val payments: AppDao = database.paymentDao
    @JvmField val notifications: CaptureDao = database.captureDao
    @JvmField val recent: Flow<List<PaymentEntity>> = payments.recent()
    @JvmField val all: Flow<List<PaymentEntity>> = payments.all()
    @JvmField val days: Flow<List<DailyTotalEntity>> = payments.days()
}
