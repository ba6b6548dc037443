package io.fenmedor.services.auth.models
