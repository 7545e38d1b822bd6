package com.kylix.beukmm

import app.fetch.ClientGateway
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's API layer against the stub server: a call without a saved token fails with the server's message. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest : ProgramTest() {
    @Test
    fun callWithoutATokenFailsWithTheServersMessage() = runBlocking {
        assertEquals("Unauthorized", GlobalContext.get().get<ClientGateway>().fetchPrimary().exceptionOrNull()?.message)
    }
}
