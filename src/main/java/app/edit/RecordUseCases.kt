package app.edit

import app.record.TransactionRecord
import app.usecase.UseCase
import records.ExpenseRepository

/**
 * Stores a record (a new one, or the changes to one with the same id).
 */
class SaveRecordUseCase(private val repository: ExpenseRepository) : UseCase<TransactionRecord, Unit>() {
    override fun execute(input: TransactionRecord) { repository.save(input) }

    fun save(record: TransactionRecord) = invoke(record)
}

/**
 * Removes a record.
 */
class DeleteRecordUseCase(private val repository: ExpenseRepository) : UseCase<TransactionRecord, Unit>() {
    override fun execute(input: TransactionRecord) = repository.delete(input)

    fun delete(record: TransactionRecord) = invoke(record)
}
