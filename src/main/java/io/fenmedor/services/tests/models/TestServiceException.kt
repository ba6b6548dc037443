package io.fenmedor.services.tests.models

/**
 * Test Service Exception
 */
class TestServiceException(private val exception: TestServiceExceptionType) : Exception(exception.name)
